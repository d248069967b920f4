package com.bralarix.energymusic.data.net.cloud.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extension of Otto bus that posts every sync event on the {@link SyncBusSubscriberThread} only,
 * since the synchronizer posts from its worker threads.
 */
@Singleton
public class SyncServiceBus extends Bus {

    private SyncBusSubscriberThread subscriberThread;
    private Handler handler;

    @Inject
    public SyncServiceBus(SyncBusSubscriberThread subscriberThread) {
        super();
        this.subscriberThread = subscriberThread;
        this.handler = new Handler(subscriberThread.getLooper());
    }

    @Override
    public void post(final Object event) {
        // Already on the subscriber looper, so dispatch right away; from any other thread the
        // event is queued in order and post returns before subscribers run.
        if (Looper.myLooper() == subscriberThread.getLooper()) {
            super.post(event);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    SyncServiceBus.super.post(event);
                }
            });
        }
    }
}
