/*
 * Connects the equalizer screen to the player in both directions. User edits from the view are
 * converted and sent through five interactors, and state events from the player bus are converted
 * back and pushed into the view. Events arrive only between resume and pause, which register and
 * unregister this object on the bus. The view must be set before resume, because the event handler
 * uses it without a null check. Tracking flags set by the view keep incoming events from
 * overwriting a control the user is currently moving, and destroy disposes every interactor.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.EqualizerView;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.SetBandGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetBassBoostLevel;
import com.bralarix.energymusic.domain.interactor.player.SetGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetPreset;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class EqualizerPresenter implements Presenter {

    private EnableDisableEqualizer enableDisableEqualizer;
    private SetBandGainLevel setBandGainLevel;
    private SetBassBoostLevel setBassBoostLevel;
    private SetGainLevel setGainLevel;
    private SetPreset setPreset;

    private PlayerServiceBus playerServiceBus;

    /**
     * Last state received from the bus; it stays null until the first event arrives, and
     * setEqualizerState treats null as unknown.
     */
    private EqualizerStateModel equalizerStateModel;
    private EqualizerView view;

    /**
     * A value of -1 means no band slider is being dragged; any value of zero or more blocks every
     * band update in onEqualizerStateEvent, not only the tracked band.
     */
    private int trackingEqualizerBand = -1;
    private boolean isTrackingBassBoostLevel = false;
    private boolean isTrackingGainLevel = false;

    @Inject
    public EqualizerPresenter(EnableDisableEqualizer enableDisableEqualizer, SetBandGainLevel setBandGainLevel,
                              SetBassBoostLevel setBassBoostLevel, SetGainLevel setGainLevel,
                              SetPreset setPreset, PlayerServiceBus playerServiceBus) {
        this.enableDisableEqualizer = enableDisableEqualizer;
        this.setBandGainLevel = setBandGainLevel;
        this.setBassBoostLevel = setBassBoostLevel;
        this.setGainLevel = setGainLevel;
        this.setPreset = setPreset;

        this.playerServiceBus = playerServiceBus;
    }

    @Override
    public void init() {

    }

    /**
     * Unregistering here stops state events while the screen is paused, so the handler never
     * updates a view that is not in front.
     */
    @Override
    public void pause() {
        playerServiceBus.unregister(this);
    }

    @Override
    public void resume() {
        playerServiceBus.register(this);
    }

    /**
     * Each interactor is null-checked separately, so one missing interactor does not stop the
     * others from being disposed.
     */
    @Override
    public void destroy() {
        if (enableDisableEqualizer != null) {
            enableDisableEqualizer.dispose();
        }

        if (setBandGainLevel != null) {
            setBandGainLevel.dispose();
        }

        if (setBassBoostLevel != null) {
            setBassBoostLevel.dispose();
        }

        if (setGainLevel != null) {
            setGainLevel.dispose();
        }

        if (setPreset != null) {
            setPreset.dispose();
        }
    }


    public void setView(EqualizerView view) {
        this.view = view;
    }

    /**
     * The interactor runs when no state has arrived yet or when the requested value differs from
     * the last reported one. It gets null params, so the requested value only decides whether the
     * call happens and is not passed on.
     */
    public void setEqualizerState(boolean isEnabled) {
        if (isEqualizerStateUnknown() || isEqualizerStateChanged(isEnabled)) {
            enableDisableEqualizer.execute(new EnableDisableEqualizerObserver(), null);
        }
    }

    private boolean isEqualizerStateUnknown() {
        return equalizerStateModel == null;
    }

    /**
     * Only reached after isEqualizerStateUnknown returned false, because the || short-circuits, so
     * equalizerStateModel is non-null here.
     */
    private boolean isEqualizerStateChanged(boolean isEnabled) {
        return isEnabled != equalizerStateModel.isEqualizerEnabled();
    }

    public void setTrackingBassBoostLevel(boolean isTracking) {
        this.isTrackingBassBoostLevel = isTracking;
    }

    public void setTrackingGainLevel(boolean isTracking) {
        this.isTrackingGainLevel = isTracking;
    }

    public void setTrackingEqualizerBand(int band) {
        trackingEqualizerBand = band;
    }

    public void resetTrackingEqualizerBand() {
        this.trackingEqualizerBand = -1;
    }

    /**
     * Runs on the bus for each state event. It caches the state, then refreshes every control
     * except those the user is tracking, so a drag in progress is not overwritten by a value the
     * user has not finished setting.
     */
    @Subscribe
    public void onEqualizerStateEvent(EqualizerStateModel equalizerStateModel) {
        this.equalizerStateModel = equalizerStateModel;

        if (equalizerStateModel.isEqualizerEnabled()) {
            view.showEqualizerStateOn();
        } else {
            view.showEqualizerStateOff();
        }

        if (!isTrackingGainLevel) {
            view.setGainLevel(equalizerStateModel.getGainLevel());
        }

        if (!isTrackingBassBoostLevel) {
            // The view's bass scale is ten times the model's: a model level of 5 gives (5 / 10.0)
            // * 100 = 50. onBassBoostLevelChange reverses this.
            view.setBassBoostLevel((short) ((equalizerStateModel.getBassBoostLevel() / 10d) * 100));
        }

        // The view's band scale is the model's value plus 15, so a model value of -15 shows as 0
        // and 0 shows as 15. onBandGainLevelChange subtracts the same 15.
        if (trackingEqualizerBand < 0) {
            view.setBand31Level((short) (equalizerStateModel.getBand31Hz() + 15));
            view.setBand62Level((short) (equalizerStateModel.getBand62Hz() + 15));
            view.setBand62Level((short) (equalizerStateModel.getBand62Hz() + 15));
            view.setBand125Level((short) (equalizerStateModel.getBand125Hz() + 15));
            view.setBand250Level((short) (equalizerStateModel.getBand250Hz() + 15));
            view.setBand500Level((short) (equalizerStateModel.getBand500Hz() + 15));
            view.setBand1KLevel((short) (equalizerStateModel.getBand1kHz() + 15));
            view.setBand2KLevel((short) (equalizerStateModel.getBand2kHz() + 15));
            view.setBand4KLevel((short) (equalizerStateModel.getBand4kHz() + 15));
            view.setBand8KLevel((short) (equalizerStateModel.getBand8kHz() + 15));
            view.setBand16KLevel((short) (equalizerStateModel.getBand16kHz() + 15));
        }

        // The preset is pushed on every event regardless of any tracking flag.
        view.setPreset(equalizerStateModel.getPreset());
    }

    /**
     * Only changes flagged as user actions reach the interactor; others are dropped so that values
     * pushed into the view are not sent back. A view level of 20 is sent as 20 - 15 = 5.
     */
    public void onBandGainLevelChange(int band, short level, boolean isUserAction) {
        if (isUserAction) {
            setBandGainLevel.execute(new EqualizerChangeObserver(),
                    SetBandGainLevel.Params.forBandLevel(band, (short) (level - 15)));
        }
    }

    public void onBassBoostLevelChange(short level, boolean isUserAction) {
        if (isUserAction) {
            // Multiplying by 0.1 and casting to short truncates toward zero. A view level of 57
            // becomes 5.7 and then 5, so only multiples of 10 round-trip exactly through
            // onEqualizerStateEvent.
            setBassBoostLevel.execute(new EqualizerChangeObserver(),
                    SetBassBoostLevel.Params.forLevel((short) (level * 0.1)));
        }
    }

    /**
     * The gain level is passed through unchanged, with no scaling in either direction.
     */
    public void onGainLevel(short level, boolean isUserAction) {
        if (isUserAction) {
            setGainLevel.execute(new EqualizerChangeObserver(), SetGainLevel.Params.forGainLevel(level));
        }
    }

    /**
     * Unlike the other change handlers, this has no user-action check, so every selection is sent
     * to setPreset.
     */
    public void onPresetSelected(int presetPosition) {
        setPreset.execute(new SetPresetCompletable(), SetPreset.Params.forPreset(presetPosition));
    }

    /**
     * onError does nothing in all three observers, so a failed call leaves the view unchanged
     * until the next state event from the bus.
     */
    private class EnableDisableEqualizerObserver extends ErrorCompletableObserver {
        @Override
        public void onError(Throwable e) {
        }
    }

    private class EqualizerChangeObserver extends ErrorCompletableObserver {
        @Override
        public void onError(Throwable e) {
        }
    }

    private class SetPresetCompletable extends ErrorCompletableObserver {
        @Override
        public void onError(Throwable e) {
        }
    }
}
