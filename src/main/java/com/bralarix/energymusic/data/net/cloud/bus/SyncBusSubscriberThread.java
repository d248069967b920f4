package com.bralarix.energymusic.data.net.cloud.bus;

import android.os.Looper;

/**
 * Supplies the looper on which SyncServiceBus delivers every event.
 */
public interface SyncBusSubscriberThread {

    /**
     * Read at construction and on every post, so it must keep returning the same looper.
     */
    Looper getLooper();

}
