/*
 * Starts and binds SyncService for callers and wires the injected controller and notification
 * presenter into it once connected. Each bind wraps the caller's context, records its connection
 * in a map keyed by that wrapper, and returns a token holding the wrapper; unbinding finds the
 * connection through the token. The connection object calls setService on connect and disconnect,
 * and the cached service is cleared once the last recorded connection is unbound.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service.binder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;

import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.domain.binder.IServiceToken;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;

import java.util.HashMap;

import javax.inject.Inject;

public class SyncServiceBinder {

    private ICloudSyncController cloudSyncController;
    private ISyncNotificationPresenter syncNotificationPresenter;
    private SyncService service = null;
    private HashMap<Context, SyncServiceConnection> connectionMap = new HashMap<>();

    @Inject
    public SyncServiceBinder(ICloudSyncController cloudSyncController,
                             ISyncNotificationPresenter syncNotificationPresenter) {
        this.cloudSyncController = cloudSyncController;
        this.syncNotificationPresenter = syncNotificationPresenter;
    }

    public IServiceToken<ContextWrapper> bindToService(Context context, ServiceConnection callback) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        // Starting before binding keeps the service running after every client unbinds, until it
        // is stopped.
        contextWrapper.startService(new Intent(contextWrapper, SyncService.class));

        ServiceConnection binder = new SyncServiceConnection(callback, this);
        // On a failed bind nothing is stored and null is returned, so callers must handle a null
        // token; unbindFromService ignores one.
        if (contextWrapper.bindService((new Intent()).setClass(contextWrapper, SyncService.class),
            binder, Context.BIND_AUTO_CREATE)) {
            connectionMap.put(contextWrapper, (SyncServiceConnection) binder);
            return new SyncServiceToken(contextWrapper);
        }
        return null;
    }

    public SyncService getService() {
        return service;
    }

    public void setService(SyncService service) {
        this.service = service;
        // a null service means the connection was lost; nothing to configure
        if (service == null) {
            return;
        }

        this.service.setCloudSyncController(cloudSyncController);
        this.service.setSyncNotificationPresenter(syncNotificationPresenter);
        this.service.initialize();
    }

    public void unbindFromService(IServiceToken<ContextWrapper> wrappedToken) {
        if (wrappedToken == null) {
            return;
        }
        ContextWrapper contextWrapper = wrappedToken.getWrappedContext();
        // The wrapper from the token is the map key, so only the token returned by bindToService
        // finds its connection; unknown or already unbound tokens return early.
        SyncServiceConnection binder = connectionMap.remove(contextWrapper);
        if (binder == null) {
            return;
        }

        contextWrapper.unbindService(binder);
        if (connectionMap.isEmpty()) {
            service = null;
        }
    }
}
