package com.bralarix.energymusic.player.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extension of Otto bus that posts every msg to the @PlayerBusSubscriberThread only.
 * Especial for player service, where posts can be comming from out thread.
 */
@Singleton
public class PlayerServiceBus extends Bus {

    public static final Integer RUNNING_ON_SERVICE = 0;
    private PlayerBusSubscriberThread subscriberThread;
    private Handler handler;


    @Inject
    public PlayerServiceBus(PlayerBusSubscriberThread subscriberThread) {
        super();
        this.subscriberThread = subscriberThread;
        this.handler = new Handler(subscriberThread.getLooper());
    }

    @Override
    public void post(final Object event) {
        // Already on the subscriber looper, so dispatch right away; this can run ahead of events
        // still queued from other threads.
        if (Looper.myLooper() == subscriberThread.getLooper()) {
            super.post(event);
        } else {
            // From any other thread the event is queued in order and post returns before
            // subscribers run.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerServiceBus.super.post(event);
                }
            });
        }
    }
}
