/*
 * Contract for a component that builds the player's notification and reports when it is shown or
 * hidden. Implementations expose the notification and its id. They receive a non-null show/hide
 * listener through initNotification.
 */
package com.bralarix.energymusic.player.notification;

import android.app.Notification;
import android.support.annotation.NonNull;

public interface IPlayerNotificationPresenter {

    int getId();

    /**
     * Listener the implementation calls when the notification appears or is removed.
     */
    public interface OnPlayerNotification {

        void onNotificationShow();

        void onNotificationHide();
    }

    /**
     * Distinct action identifiers, one per notification control: pause, resume, previous, next,
     * play/pause toggle, interrupt, equalizer, and favourite on and off. Each is the fully
     * qualified presenter name plus a suffix, so none collide.
     */
    public static final String ACTION_PAUSE = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PAUSE";
    public static final String ACTION_RESUME = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_RESUME";
    public static final String ACTION_PREVIOUS = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS";
    public static final String ACTION_NEXT = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT";
    public static final String ACTION_PLAYPAUSE = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE";
    public static final String ACTION_INTERRUPT = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_INTERRUPT";
    public static final String ACTION_EQ = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_EQ";
    public static final String ACTION_FAV_ON = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_ON";
    public static final String ACTION_FAV_OFF = "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_OFF";

    Notification getNotification();

    void initNotification(@NonNull OnPlayerNotification onPlayerNotification);

}
