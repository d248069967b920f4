/*
 * Starts and binds the player service for any caller Context. It keeps one connection for each
 * wrapped context and returns a token that the caller hands back later to unbind. When a
 * connection delivers the service, setService gives it the injected player controller and
 * notification presenter and then initializes it. A disconnect clears the reference. The single
 * service field is shared by all connections and is also cleared once the last connection is
 * unbound.
 */
package com.bralarix.energymusic.player.binder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;

import com.bralarix.energymusic.domain.binder.IServiceToken;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import javax.inject.Inject;

public class PlayerServiceBinder {
    private PlayerService service = null;
    private java.util.HashMap<Context, PlayerServiceConnection> connectionMap;
    private PlayerController playerController;
    private IPlayerNotificationPresenter playerNotificationPresenter;

    @Inject
    public PlayerServiceBinder(IPlayerController playerController, IPlayerNotificationPresenter playerNotificationPresenter) {
        this.connectionMap = new java.util.HashMap<>();
        // The service takes the concrete PlayerController, so any other IPlayerController
        // implementation throws ClassCastException here, at construction.
        this.playerController = (PlayerController) playerController;
        this.playerNotificationPresenter = playerNotificationPresenter;
    }

    public IServiceToken<ContextWrapper> bindToService(Context context, ServiceConnection callback) {
        final ContextWrapper contextWrapper = new ContextWrapper(context);
        // The service is started before binding, so it stays running on its own after every client
        // unbinds.
        contextWrapper.startService(new Intent(contextWrapper, PlayerService.class));
        final PlayerServiceConnection binder = new PlayerServiceConnection(callback,this);
        // Only a successful bind is recorded and turned into a token. On failure nothing is stored
        // and null is returned, so callers must check the result.
        if (contextWrapper.bindService(new Intent().setClass(contextWrapper, PlayerService.class), binder, Context.BIND_AUTO_CREATE)) {
            // Each call makes a new ContextWrapper, and ContextWrapper uses identity equality.
            // Binding twice from one Context therefore gives two entries, and each one is removed
            // only with its own token.
            connectionMap.put(contextWrapper, binder);
            return new PlayerServiceToken(contextWrapper);
        }
        return null;
    }

    public PlayerService getService() {
        return service;
    }

    public void setService(PlayerService service) {
        this.service = service;
        // A disconnected service is cleared with null
        if (service == null) return;
        // This runs on every connect, so a reconnected service gets the controller and presenter
        // again and is reinitialized.
        this.service.setPlayerController(playerController, playerNotificationPresenter);
        this.service.initialize();
    }

    public void unbindFromService(IServiceToken<ContextWrapper> token) {
        if (token == null) return;
        final ContextWrapper wrapper = token.getWrappedContext();
        final PlayerServiceConnection connection = connectionMap.remove(wrapper);
        // A token that is unknown or already used is ignored, so unbinding twice does nothing the
        // second time.
        if (connection == null) return;

        wrapper.unbindService(connection);
        if (connectionMap.isEmpty()) service = null;
    }
}
