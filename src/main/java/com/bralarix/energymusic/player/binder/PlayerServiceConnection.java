/*
 * ServiceConnection that passes bind events to PlayerServiceBinder and to an optional caller
 * callback. On connect it takes the PlayerService out of the local binder before the callback
 * runs. On disconnect it tells the callback first and then clears the binder's service.
 */
package com.bralarix.energymusic.player.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bralarix.energymusic.player.player.PlayerService;

public class PlayerServiceConnection implements ServiceConnection {
    private final ServiceConnection callback;

    private PlayerServiceBinder playerServiceBinder;

    public PlayerServiceConnection(ServiceConnection callback, PlayerServiceBinder playerServiceBinder) {
        this.callback = callback;
        this.playerServiceBinder = playerServiceBinder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        // The IBinder must be a PlayerService.LocalBinder, or the cast throws. setService runs
        // first, so the callback already finds the service set and initialized.
        playerServiceBinder.setService(((PlayerService.LocalBinder) iBinder).getService());
        if (callback != null) {
            callback.onServiceConnected(name, iBinder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (callback != null) {
            callback.onServiceDisconnected(name);
        }
        if (playerServiceBinder!=null) {
            playerServiceBinder.setService(null);
        }
    }
}
