/*
 * Checks the notification that playing a song brings up: it is the player service's foreground
 * notification, it shows the current title, and its three actions, fired as their pending intents,
 * move to the next song, pause, and go back. Setup taps Blue River in the library before each
 * test, so a notification is there to read. Each read fetches the notification afresh from the
 * notification manager, so an update made after an action is seen.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;

import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaSession;

/**
 * The player's notification while music plays, its buttons, and the media session it is bound to.
 * (Robolectric's MediaController does not pass transport controls on to a session, so the
 * session's callbacks are not driven here.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNotificationTest {

    private Activity library;

    @Before
    public void play() throws Exception {
        library = Playback.library();
        Playback.tap(library, "Blue River");
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) library.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is the notification the player posts. The shadow returns whatever the manager last
        // got under that id, or null if it got nothing.
        return shadowOf(manager).getNotification(1);
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void notificationShowsTheSongAndItsButtonsDriveThePlayer() throws Exception {
        PlayerService service = Playback.service();
        // Being equal to the service's last foreground notification shows that the service runs in
        // the foreground with it.
        assertEquals(notification(), shadowOf(service).getLastForegroundNotification());
        assertEquals("Blue River", title(notification()));
        assertEquals(3, notification().actions.length);

        // As the asserts show, the actions run previous, play/pause, next, so index 2 skips from
        // Blue River to Evening Glow. Sending the pending intent only queues it, and idling lets
        // the player handle it before the title is read.
        notification().actions[2].actionIntent.send();
        Device.idle();
        assertEquals("Evening Glow", title(notification()));

        notification().actions[1].actionIntent.send();
        Device.idle();
        assertFalse(Playback.hostPlayer.isPlaying());

        // Previous goes back from Evening Glow to Blue River and also resumes the player that
        // action 1 paused.
        notification().actions[0].actionIntent.send();
        Device.idle();
        assertEquals("Blue River", title(notification()));
        assertTrue(Playback.hostPlayer.isPlaying());
    }

    @Test
    public void notificationIsBoundToTheAppsMediaSession() {
        MediaSession.Token token = notification().extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
        // The token's package is the app's own, so the notification is tied to this app's session.
        assertEquals(library.getPackageName(), ShadowMediaSession.getPackageNameForToken(token));
    }
}
