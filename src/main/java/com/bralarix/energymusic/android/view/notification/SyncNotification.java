/*
 * Shows a single cloud-sync notification under ID 2 and moves it from a progress bar to a
 * completed or an error message. Each show method builds a fresh builder and posts under the same
 * ID, which replaces whatever sync notification is on screen. updateProgress reposts from the last
 * builder, so a show call has to come first. The channel is created once in the constructor on API
 * 26 and above, and every variant opens BrowserActivity on tap and auto-cancels.
 */
package com.bralarix.energymusic.android.view.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.ISyncNotificationView;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;

public class SyncNotification extends Notification implements ISyncNotificationView {

    public static final String TAG = SyncNotification.class.getName();

    public static final int NOTIFICATION_ID = 2;
    /**
     * Channel ID built from the canonical class name, separate from PlayerNotification's channel.
     */
    public static final String CHANNEL_ID = SyncNotification.class.getCanonicalName() + "CHANNEL_ID_SYNC";

    /**
     * Progress is a value out of 100: updateProgress(40) fills the bar to 40 percent.
     */
    private final int MAX_PROGRESS = 100;

    public SyncNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Cloud Synchronization",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public android.app.Notification getNotification() {
        return this.notification;
    }

    @Override
    public void showNotification() {
        Intent notificationIntent = new Intent(context, BrowserActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent each time, with
        // its extras updated from the new intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A determinate bar that starts empty at 0 of 100. Auto-cancel removes the notification
        // once it is tapped.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.synchronizing))
                .setContentText(context.getString(R.string.str_cloud_is_synchronizing))
                .setProgress(MAX_PROGRESS, 0, false)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void updateProgress(int progress) {
        // Needs builder to have been set by an earlier show call. After a completed or error call,
        // it adds a bar to that message instead.
        builder.setProgress(MAX_PROGRESS, progress, false);
        notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void showSyncCompletedNotification() {

        Intent notificationIntent = new Intent(context, BrowserActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // There is no setProgress here, so this notification replaces the bar with the completion
        // text.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.synchronization_completed))
                .setContentText(context.getString(R.string.synchronization_completed_content))
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void showSyncErrorNotification() {

        Intent notificationIntent = new Intent(context, BrowserActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Uses the system warning icon instead of the sync icon to mark the failure.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.synchronization_error))
                .setContentText(context.getString(R.string.synchronization_error_content))
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void dismissNotification() {
        // Removes the posted notification by ID. The notification and builder fields keep their
        // last values.
        notificationManager.cancel(NOTIFICATION_ID);
    }


}
