/*
 * Maps sync progress events from the sync bus onto a sync notification view. onSyncProcess chooses
 * the view call by state code. The other methods forward straight to the view, which the
 * constructor creates and getNotification exposes.
 */
package com.bralarix.energymusic.android.presenter.notification;

import android.app.Notification;
import android.content.Context;

import com.bralarix.energymusic.android.view.ISyncNotificationView;
import com.bralarix.energymusic.android.view.notification.SyncNotification;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.domain.SyncState;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class SyncNotificationPresenter implements ISyncNotificationPresenter {
    private ISyncNotificationView view;
    private SyncServiceBus bus;

    @Inject
    public SyncNotificationPresenter(SyncServiceBus syncServiceBus, Context context) {
        view = new SyncNotification(context);
        this.bus = syncServiceBus;

        syncServiceBus.register(this);
    }

    @Override
    public Notification getNotification() {
        return view.getNotification();
    }

    @Override
    public int getNotificationId() {
        return 2;
    }

    @Subscribe
    public void onSyncProcess(SyncState syncState) {
        if (syncState.getState() == 2) {
            // A zero total becomes 1 so the division stays defined; progress 30 of 120 gives 25,
            // and progress 0 of 0 gives 0.
            double total = (syncState.getTotal() == 0 ? 1 : syncState.getTotal());
            updateProgress((int) (((double)syncState.getProgress() / total)  * 100));
        } else if (syncState.getState() == 1) {
            // The running notification is dismissed before the error notification is shown.
            dismissNotification();
            showSyncErrorNotification();
        } else if (syncState.getState() == 3) {
            showSyncCompletedNotification();
        }
    }

    @Override
    public void showNotification() {
        view.showNotification();
    }

    @Override
    public void dismissNotification() {
        view.dismissNotification();
    }

    @Override
    public void updateProgress(int max) {
        view.updateProgress(max);
    }

    @Override
    public void showSyncErrorNotification() {
        view.showSyncErrorNotification();
    }

    @Override
    public void showSyncCompletedNotification() {
        view.showSyncCompletedNotification();
    }
}
