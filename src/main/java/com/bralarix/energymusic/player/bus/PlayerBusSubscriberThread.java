/*
 * Supplies the Looper on which PlayerServiceBus delivers posted events.
 */
package com.bralarix.energymusic.player.bus;

import android.os.Looper;

public interface PlayerBusSubscriberThread {

    Looper getLooper();

}
