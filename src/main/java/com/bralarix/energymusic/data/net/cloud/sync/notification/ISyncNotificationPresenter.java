/*
 * Contract for the progress notification of a sync, exposing the Notification and its id for
 * foreground use.
 */
package com.bralarix.energymusic.data.net.cloud.sync.notification;

import android.app.Notification;

public interface ISyncNotificationPresenter {
    void showNotification();
    void updateProgress(int progress);
    void dismissNotification();
    void showSyncCompletedNotification();
    void showSyncErrorNotification();
    Notification getNotification();
    int getNotificationId();
}
