/*
 * Bound Android service that hosts the sync controller and turns its lifecycle events into
 * foreground state. A local binder hands the service object itself to clients in the same process,
 * and the controller and notification presenter are supplied from outside through setters. When
 * the controller reports a start, the notification is shown and the service is promoted to
 * foreground with the presenter's notification. Completion, error and stop each drop foreground
 * status.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;

public class SyncService extends Service {

    private final IBinder binder = new LocalBinder();
    private ICloudSyncController cloudSyncController;
    private ISyncNotificationPresenter syncNotificationPresenter;

    public ICloudSyncController getCloudSyncController() {
        return cloudSyncController;
    }

    public void initialize() {}

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: the system does not recreate the service after killing it unless new
        // start requests are pending.
        return START_NOT_STICKY;
    }

    /**
     * The presenter must be set before a sync starts, because the start handler dereferences it;
     * setting it after this call is enough.
     */
    public void setCloudSyncController(ICloudSyncController cloudSyncController) {
        this.cloudSyncController = cloudSyncController;
        cloudSyncController.setOnSynchronizationEvent(
            new ICloudSyncController.OnSynchronizationEvent() {
                @Override
                public void onSynchronizationStart() {
                    syncNotificationPresenter.showNotification();
                    Intent serviceIntent = new Intent(SyncService.this, SyncService.class);
                    startForeground(syncNotificationPresenter.getNotificationId(),
                        syncNotificationPresenter.getNotification());
                }

                @Override
                public void onSynchronizationCompleted() {
                    // Passing true also removes the foreground notification.
                    stopForeground(true);
                }

                @Override
                public void onSynchronizationError(Throwable e) {
                    stopForeground(true);
                }

                @Override
                public void onSynchronizationStop() {
                    stopForeground(true);
                }
        });
    }

    public void setSyncNotificationPresenter(ISyncNotificationPresenter syncNotificationPresenter) {
        this.syncNotificationPresenter = syncNotificationPresenter;
    }

    public class LocalBinder extends Binder {

        public SyncService getService() {
            return SyncService.this;
        }

    }
}
