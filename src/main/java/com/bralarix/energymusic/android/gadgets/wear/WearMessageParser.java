package com.bralarix.energymusic.android.gadgets.wear;

import com.bralarix.energymusic.player.binder.PlayerServiceBinder;
import com.google.android.gms.wearable.MessageEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Compound message parser from a wearable
 */
@Singleton
public class WearMessageParser {

    private final PlayerServiceBinder playerServiceBinder;

    @Inject
    public WearMessageParser(PlayerServiceBinder playerServiceBinder) {
        this.playerServiceBinder = playerServiceBinder;
    }

    /**
     * Returns -1 for every message, whatever its path or data.
     */
    public int parseMessage(MessageEvent messageEvent) {

        return -1;
    }
}
