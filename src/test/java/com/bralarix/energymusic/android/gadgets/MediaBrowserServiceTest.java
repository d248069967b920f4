/*
 * Plays the part of another app using the media browser service: it binds the service as the
 * system would, connects a MediaBrowserCompat to it, subscribes to the root to collect the
 * library's items, then sends a play-from-media-id command into the service's media session and
 * checks that the player switched to that song and is playing. Control passes from client to
 * service through the binder registered with Robolectric, and back through the connection and
 * subscription callbacks.
 */
package com.bralarix.energymusic.android.gadgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaBrowserServiceTest {

    @Test
    public void anotherAppBrowsesTheLibraryAndPlaysASongFromIt() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        // The system binds the browser service with its action, as a client's connect asks it to.
        Application app = Device.application();
        // The action string is the one the framework uses to bind a media browser service.
        Intent bind = new Intent("android.media.browse.MediaBrowserService")
                .setComponent(new ComponentName(app, MediaBrowserService.class));
        MediaBrowserService service = Robolectric.buildService(MediaBrowserService.class, bind).create().get();
        // Registers this instance's own binder for the intent, so that when MediaBrowserCompat
        // binds with an equal intent it reaches this service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));

        List<MediaBrowserCompat.MediaItem> songs = new ArrayList<>();
        // A one-element holder so the connection callback can refer to the browser it belongs to.
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(app, bind.getComponent(), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The root is subscribed only once connected, since getRoot needs a connection;
                // the children arrive later and are collected into songs.
                browser[0].subscribe(browser[0].getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                    @Override
                    public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                        songs.addAll(children);
                    }
                });
            }
        }, null);
        browser[0].connect();
        // Idling delivers the connection and the loaded children; without it songs stays empty and
        // get(3) throws.
        Device.idle();
        // Index 3 is the fourth item in the order the service lists the test music.
        assertEquals("Night Drive", songs.get(3).getDescription().getTitle());
        assertTrue(songs.get(3).isPlayable());

        // The client's playFromMediaId, as the system's session service hands it to the session.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service.mediaSession.getMediaSession(), "mCbStub"),
                "onPlayFromMediaId", ClassParameter.from(String.class, "com.example.car"), ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, 0), ClassParameter.from(String.class, songs.get(3).getMediaId()),
                ClassParameter.from(Bundle.class, null));
        Device.idle();
        // The player is read from the running PlayerService, not from the browser service, to show
        // the command reached the player the app uses.
        PlayerController player = (PlayerController) Device.service(PlayerService.class).getPlayerController();
        assertEquals("Night Drive", player.getCurrentQueueSong().getTitle());
        assertTrue(player.isPlayerPlaying());
    }
}
