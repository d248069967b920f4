/*
 * Checks that watch messages handed to the wear listener service drive the app's player: after a
 * song is started from the browser, a next message moves to the following song, a volume message
 * leaves song and playback as they were, and a play/pause message pauses. Each message is a lambda
 * that supplies only its path.
 */
package com.bralarix.energymusic.android.gadgets.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WearListenerServiceTest {

    @Test
    public void messagesFromTheWatchControlThePlayer() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        // Starting "Morning Light" gives next a following song; the test expects "Night Drive"
        // after it.
        Device.click(browser.getWindow().getDecorView(), "Morning Light");
        Device.idle();
        // Play services creates the listener and hands it the messages of the paired watch.
        WearListenerService listener = Robolectric.buildService(WearListenerService.class).create().get();
        Device.idle();
        PlayerController player = (PlayerController) Device.service(PlayerService.class).getPlayerController();

        listener.onMessageReceived(() -> WearMessageParser.PATH_NEXT);
        Device.idle();
        assertEquals("Night Drive", player.getCurrentQueueSong().getTitle());
        assertTrue(player.isPlayerPlaying());

        // A volume path; the test expects it to change neither the current song nor the playing
        // state.
        listener.onMessageReceived(() -> "/player/volume_up");
        Device.idle();
        assertEquals("Night Drive", player.getCurrentQueueSong().getTitle());
        assertTrue(player.isPlayerPlaying());

        listener.onMessageReceived(() -> WearMessageParser.PATH_PLAY_PAUSE);
        Device.idle();
        // Play/pause toggles, so with music playing it pauses.
        assertFalse(player.isPlayerPlaying());
    }
}
