/*
 * Plays Night Drive, sets repeat-all and shuffle, and seeks to 1000 ms. It then shuts the app down
 * and starts it again to check that the same state comes back. The shutdown follows what the
 * system does when the user leaves: both activities stop, the service gets onUnbind, and idling
 * lets the save complete. Calling the application's onCreate again acts as a new process. The
 * library and player built after it must show the saved song, modes and position, and stay paused
 * until play is pressed.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's state outlives the app: saved when the last screen lets the service go, and
 * restored by the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStateTest {

    @Test
    public void songPositionRepeatAndShuffleComeBackAfterARestart() throws Exception {
        Activity library = Playback.library();
        Playback.tap(library, "Night Drive");
        Activity player = Playback.openPlayer(library);
        Playback.click(player, R.id.repeat_button);
        Playback.click(player, R.id.shuffle_button);
        // blockingAwait waits for the seek to finish, so the position is settled before the state
        // is saved.
        Playback.service().getPlayerController().seek(1000).blockingAwait();

        // The user leaves: the screens stop and unbind, and the system tells the service.
        PlayerService service = Playback.service();
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(player);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(library);
        service.onUnbind(new Intent(Device.application(), PlayerService.class));
        Device.idle();

        // A new process: the application starts again.
        ((AndroidApplication) Device.application()).onCreate();
        library = Playback.library();
        View mini = library.findViewById(R.id.mini_player);
        assertEquals("Night Drive", ((TextView) mini.findViewById(R.id.playing_song_name)).getText().toString());
        // The restart brings back the song without starting playback.
        assertFalse(Playback.hostPlayer.isPlaying());

        player = Playback.openPlayer(library);
        assertEquals("Night Drive", Playback.text(player, R.id.playing_song_name));
        assertEquals(R.drawable.ic_repeat_all, Playback.image(player, R.id.repeat_button));
        assertEquals(R.drawable.ic_shuffle_on, Playback.image(player, R.id.shuffle_button));
        // Play resumes from the saved 1000 ms, within 500 ms.
        Playback.click(player, R.id.play_pause_button);
        assertTrue(Math.abs(Playback.hostPlayer.getCurrentPosition() - 1000) < 500);
    }
}
