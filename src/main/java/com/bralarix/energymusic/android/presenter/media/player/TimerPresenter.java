/*
 * Lets the user set or cancel a shutdown timer and mirrors the timer's state in a TimerView.
 * setTimer turns hours and minutes into milliseconds and runs SetTimer, and cancelTimer runs
 * CancelTimer; both send failures to the debug log. Timer state returns as ShutdownTimerEvent on
 * the player service bus, and the view is updated only when the enabled flag changes.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import android.util.Log;

import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.TimerView;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.CancelTimer;
import com.bralarix.energymusic.domain.interactor.player.SetTimer;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.bus.events.ShutdownTimerEvent;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;

public class TimerPresenter implements Presenter {

    /**
     * Per-instance log tag taken from the runtime class's canonical name.
     */
    public final String TAG = getClass().getCanonicalName();

    private TimerView view;

    private SetTimer setTimer;

    private CancelTimer cancelTimer;

    private PlayerServiceBus playerServiceBus;

    /**
     * The last event applied to the view. It is null until the first event, which is therefore
     * always applied.
     */
    private ShutdownTimerEvent shutdownTimerEvent;

    @Inject
    public TimerPresenter(SetTimer setTimer, CancelTimer cancelTimer, PlayerServiceBus playerServiceBus) {
        this.setTimer = setTimer;
        this.cancelTimer = cancelTimer;
        this.playerServiceBus = playerServiceBus;
    }


    @Override
    public void destroy() {
        this.setTimer.dispose();
        this.cancelTimer.dispose();
    }

    @Override
    public void init() {
        // Registration happens both here and in resume. Only resume catches an
        // IllegalArgumentException from the bus, logging it at debug level.
        playerServiceBus.register(this);
    }

    @Override
    public void pause() {
        // Unlike resume, there is no guard here, so an exception from the bus propagates to the
        // caller.
        playerServiceBus.unregister(this);
    }

    @Override
    public void resume() {
        try {
            playerServiceBus.register(this);
        } catch (IllegalArgumentException e) {
            Log.d(TAG, e.getMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public void setView(TimerView view) {
        this.view = view;
    }

    public void setTimer(int hour, int minutes) {
        // Example: 1 hour 30 minutes gives (60 + 30) * 60 * 1000 = 5,400,000 ms. The product is an
        // int, so inputs up to about 596 hours fit.
        int delayMillis = (hour * 60 + minutes) * 60 * 1000;
        this.setTimer.execute(new SetTimerObserver(), SetTimer.Params.forTime(delayMillis));
    }

    public void cancelTimer() {
        // Passes null params and reuses SetTimerObserver, so a failed cancel is logged the same
        // way as a failed set.
        this.cancelTimer.execute(new SetTimerObserver(), null);
    }

    @Subscribe
    public void shutdownTimerEventAvailable(ShutdownTimerEvent shutdownTimerEvent) {
        // Only the first event, or one whose enabled flag differs from the stored one, is applied.
        // Later events with the same flag but a different remaining time leave the view unchanged.
        if(this.shutdownTimerEvent == null
                || this.shutdownTimerEvent.isEnabled() != shutdownTimerEvent.isEnabled()) {
            this.shutdownTimerEvent = shutdownTimerEvent;
            updateTimer(this.shutdownTimerEvent);
        }
    }

    private void updateTimer(ShutdownTimerEvent shutdownTimerEvent) {
        if(shutdownTimerEvent.isEnabled()) {
            view.showCancelButton();
            view.setTime(shutdownTimerEvent.getRemaininTime());

        } else {
            view.hideCancelButton();
            // A disabled timer shows zero time.
            view.setTime(0L);
        }
    }

    private class SetTimerObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, e.getMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
