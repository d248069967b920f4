/*
 * Abstract holder for the state that the notification views share: context, system manager, a
 * compat builder, the last built notification and a displayed flag.
 */
package com.bralarix.energymusic.android.view.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

public abstract class Notification {

    protected NotificationManager notificationManager;
    protected boolean notificationDisplayed = false;
    protected NotificationCompat.Builder builder;
    protected android.app.Notification notification;

    protected Context context;
}
