package com.bralarix.energymusic.android.view;

import android.app.Notification;

/**
 * Sync notification contract: show, update with int progress, dismiss, and report completion or
 * error.
 */
public interface ISyncNotificationView {

    Notification getNotification();

    void showNotification();

    void dismissNotification();

    void updateProgress(int progress);

    void showSyncCompletedNotification();

    void showSyncErrorNotification();
}
