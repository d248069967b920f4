/*
 * Turns wearable messages into player commands. connect binds to the player service through the
 * PlayerServiceBinder and keeps the returned token, which disconnect hands back to unbind.
 * parseMessage asks the binder for the current service on every message and maps the message path
 * to playPause, next or previous on its player controller. It then subscribes to the resulting
 * Completable so the command actually runs, logging any error.
 */
package com.bralarix.energymusic.android.gadgets.wear;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.bralarix.energymusic.domain.binder.IServiceToken;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;
import com.bralarix.energymusic.player.player.PlayerService;
import com.google.android.gms.wearable.MessageEvent;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Compound message parser from a wearable
 */
@Singleton
public class WearMessageParser {

    /**
     * Message paths a wearable sends to control the player
     */
    public static final String PATH_PLAY_PAUSE = "/player/play_pause";
    public static final String PATH_NEXT = "/player/next";
    public static final String PATH_PREVIOUS = "/player/previous";

    private static final String TAG = "WearMessageParser";

    private final PlayerServiceBinder playerServiceBinder;
    /**
     * Only connect sets this, and disconnect passes on whatever it holds, so disconnect is meant
     * to follow a connect.
     */
    private IServiceToken<ContextWrapper> playerServiceToken;

    @Inject
    public WearMessageParser(PlayerServiceBinder playerServiceBinder) {
        this.playerServiceBinder = playerServiceBinder;
    }

    /**
     * Binds to the player service, whose player the messages control.
     */
    public void connect(Context context) {
        // No connection callback is given; parseMessage instead looks the service up from the
        // binder each time.
        playerServiceToken = playerServiceBinder.bindToService(context, null);
    }

    public void disconnect() {
        playerServiceBinder.unbindFromService(playerServiceToken);
    }

    /**
     * Returns 0 when the message's path names a player command and the player service is
     * connected, -1 otherwise.
     */
    public int parseMessage(MessageEvent messageEvent) {
        // When the binder holds no service, the message is refused with -1 and no command is
        // built.
        PlayerService service = playerServiceBinder.getService();
        if (service == null) {
            return -1;
        }
        IPlayerController player = service.getPlayerController();
        Completable command;
        switch (messageEvent.getPath()) {
            case PATH_PLAY_PAUSE:
                command = player.playPause();
                break;
            case PATH_NEXT:
                command = player.next();
                break;
            case PATH_PREVIOUS:
                command = player.previous();
                break;
            default:
                return -1;
        }
        // A Completable does nothing until it is subscribed. The empty completion handler ignores
        // success, and the error handler logs the failure instead of leaving it to RxJava's global
        // error handler.
        command.subscribe(() -> { }, e -> Log.e(TAG, "Error: " + e.getMessage()));
        return 0;
    }
}
