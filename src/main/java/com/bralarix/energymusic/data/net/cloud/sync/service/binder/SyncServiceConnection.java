/*
 * Relays service connection events to an optional caller callback while keeping the cached service
 * in SyncServiceBinder in step.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;

public class SyncServiceConnection implements ServiceConnection {

    private final ServiceConnection callback;
    private SyncServiceBinder syncServiceBinder;

    public SyncServiceConnection(ServiceConnection callback, SyncServiceBinder syncServiceBinder) {
        this.callback = callback;
        this.syncServiceBinder = syncServiceBinder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast expects SyncService's local binder, as an in-process bind returns. The service
        // is configured before the callback runs, so the callback sees it ready.
        syncServiceBinder.setService(((SyncService.LocalBinder) service).getService());
        if (callback != null) {
            callback.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (callback != null) {
            callback.onServiceDisconnected(name);
        }
        if (syncServiceBinder != null) {
            syncServiceBinder.setService(null);
        }
    }
}
