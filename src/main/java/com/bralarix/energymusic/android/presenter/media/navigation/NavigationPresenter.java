/*
 * Drives the navigation view by extending the player presenter with equalizer toggles, a shutdown
 * timer display and a first-run drawer hint. Bus events for equalizer state and the shutdown timer
 * update the view. The latest equalizer state is cached so the set methods can skip requests that
 * would change nothing. The view must be attached through setView before any event or resume
 * reaches this presenter, because every handler writes to it directly.
 */
package com.bralarix.energymusic.android.presenter.media.navigation;

import android.content.Context;
import android.widget.Toast;

import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.view.NavigationView;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableAudioDeviceEQ;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.Next;
import com.bralarix.energymusic.domain.interactor.player.PlayPause;
import com.bralarix.energymusic.domain.interactor.player.Previous;
import com.bralarix.energymusic.domain.interactor.player.Repeat;
import com.bralarix.energymusic.domain.interactor.player.Seek;
import com.bralarix.energymusic.domain.interactor.player.Shuffle;
import com.bralarix.energymusic.domain.interactor.player.SilentPause;
import com.bralarix.energymusic.domain.interactor.player.SilentPlay;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.bus.events.PlayChangeEvent;
import com.bralarix.energymusic.player.bus.events.ShutdownTimerEvent;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class NavigationPresenter extends PlayerPresenter {

    private NavigationView view;

    private final IPreferences preferences;

    private final EnableDisableEqualizer enableDisableEqualizer;
    private final EnableDisableAudioDeviceEQ enableDisableAudioDeviceEQ;

    /**
     * Holds the last equalizer state received from the bus. It stays null until the first event,
     * and while it is null the set methods cannot compare and always issue a request.
     */
    private EqualizerStateModel equalizerStateModel;

    @Inject
    public NavigationPresenter(PlayPause playPause, Next next, Previous previous, Seek seek, SilentPause silentPause,
                               SilentPlay silentPlay, Repeat repeat, Shuffle shuffle, GetAlbumInfo getAlbumInfo,
                               PlayerServiceBus playerServiceBus, EnableDisableEqualizer enableDisableEqualizer,
                               EnableDisableAudioDeviceEQ enableDisableAudioDeviceEQ, IPreferences preferences,
                               GetAudioDeviceByReference getAudioDeviceByReference,
                               GetSongsFromFavourite getSongsFromFavourite, Context context) {
        super(playPause, next, previous, seek, silentPause, silentPlay, repeat, shuffle, getAlbumInfo,
                getAudioDeviceByReference, playerServiceBus, getSongsFromFavourite, preferences, context);
        this.enableDisableEqualizer = enableDisableEqualizer;
        this.enableDisableAudioDeviceEQ = enableDisableAudioDeviceEQ;
        this.preferences = preferences;
    }

    /**
     * Disposes the two equalizer use cases this class adds, then lets the superclass release the
     * ones it was given.
     */
    @Override
    public void destroy() {
        enableDisableEqualizer.dispose();
        enableDisableAudioDeviceEQ.dispose();
        super.destroy();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Caches the state before updating the view, so a later setEqualizerState or
     * setDeviceEqualizerState compares against what the view now shows. Both switches are
     * refreshed on every event, each from its own flag.
     */
    @Subscribe
    public void onEqualizerStateEvent(EqualizerStateModel equalizerStateModel) {
        this.equalizerStateModel = equalizerStateModel;
        if (equalizerStateModel.isEqualizerEnabled()) {
            view.showEqualizerStateOn();
        } else {
            view.showEqualizerStateOff();
        }

        if (this.equalizerStateModel.isDeviceEqualizerEnabled()) {
            view.showDeviceEqualizerStateOn();
        } else {
            view.showDeviceEqualizerStateOff();
        }
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Subscribe
    @Override
    public void playChangeEventAvailable(PlayChangeEvent playChangeEvent) {
        super.playChangeEventAvailable(playChangeEvent);
    }

    @Subscribe
    @Override
    public void playerStateEventAvailable(PlayStateModel playStateModel) {
        super.playerStateEventAvailable(playStateModel);
    }

    @Override
    public void resume() {
        super.resume();
        // The flag is cleared before the drawer opens, so the drawer and the device-equalizer tip
        // appear on one resume only.
        if (preferences.isFirtsTimeApp()) {
            preferences.setNotFirstTimeApp();
            view.openDrawer();
            view.showDeviceEqualizerTip();
        }
    }

    /**
     * Sends a request only when the wanted value differs from the cached one, for example enabled
     * true against a cached false. With no cached state yet it always sends. The boolean itself
     * never reaches the use case, which is executed with null parameters.
     */
    public void setDeviceEqualizerState(boolean enabled) {
        if (equalizerStateModel != null) {
            if (enabled == equalizerStateModel.isDeviceEqualizerEnabled()) {
                return;
            }
            enableDisableAudioDeviceEQ.execute(new EnableDisableEqualizerObserver(), null);
        } else {
            enableDisableAudioDeviceEQ.execute(new EnableDisableEqualizerObserver(), null);
        }
    }

    /**
     * Follows the same rule as setDeviceEqualizerState, applied to the main equalizer flag and its
     * use case.
     */
    public void setEqualizerState(boolean enabled) {
        if (equalizerStateModel != null) {
            if (enabled == equalizerStateModel.isEqualizerEnabled()) {
                return;
            }
            enableDisableEqualizer.execute(new EnableDisableEqualizerObserver(), null);
        } else {
            enableDisableEqualizer.execute(new EnableDisableEqualizerObserver(), null);
        }
    }

    /**
     * Keeps a typed reference alongside the superclass's, because navigation-only calls such as
     * showTimer and openDrawer need the NavigationView type.
     */
    public void setView(NavigationView view) {
        super.setView(view);
        this.view = view;
    }

    @Subscribe
    public void shutdownTimerEventAvailable(ShutdownTimerEvent shutdownTimerEvent) {
        // When the timer is enabled, getRemaininTime is passed straight to the view; otherwise the
        // view hides the timer.
        if (shutdownTimerEvent.isEnabled()) {
            view.showTimer(shutdownTimerEvent.getRemaininTime());
        } else {
            view.hideTimer();
        }
    }

    /**
     * Reports a failed equalizer request as a long toast showing the exception's message, using
     * the attached view's context. No other callback is overridden here.
     */
    private class EnableDisableEqualizerObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable e) {
            Toast.makeText(view.context(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
