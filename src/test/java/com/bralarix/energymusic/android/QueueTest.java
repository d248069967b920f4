/*
 * Opens the player on Blue River and switches it to its queue view through the toolbar menu, then
 * plays and removes songs from the list shown. One menu id switches from player to queue and the
 * other switches back. Tests therefore use the queue-to-player id before reading the player's song
 * fields. Each removal is checked both in the list and by which song stays current and whether it
 * still plays.
 */
package com.bralarix.energymusic.android;

import static com.bralarix.energymusic.android.Playback.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The queue screen of the player: the songs to come, played and removed from there.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    private Activity library;
    private Activity player;

    @Before
    public void openQueue() throws Exception {
        library = Playback.library();
        Playback.tap(library, "Blue River");
        player = Playback.openPlayer(library);
        menu(R.id.action_menu_player_queue_switch);
    }

    private void menu(int id) throws InterruptedException {
        ((Toolbar) player.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        Device.idle();
    }

    private List<String> screen() {
        return Device.texts(player.getWindow().getDecorView());
    }

    @Test
    public void queueListsTheSongsAndPlaysTheOneTapped() throws Exception {
        assertTrue(screen().containsAll(List.of("Blue River", "Evening Glow", "Morning Light", "Night Drive")));

        Playback.tap(player, "Night Drive");
        menu(R.id.action_menu_queue_player_switch);

        assertEquals("Night Drive", text(player, R.id.playing_song_name));
        assertTrue(Playback.hostPlayer.isPlaying());
    }

    private void remove(String title) throws InterruptedException {
        // Climbs from the title's text view to the nearest ancestor that holds a song_menu button,
        // which is the song's row.
        View row = Playback.find(player.getWindow().getDecorView(), title);
        while (row.findViewById(R.id.song_menu) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.song_menu).performClick();
        Device.idle();
        // Picks the popup item by its string resource, the remove-from-queue action.
        Playback.choose(player.getString(R.string.action_menu_remove_song_from_queue));
    }

    @Test
    public void removeFromQueueTakesTheSongOut() throws Exception {
        remove("Evening Glow");

        assertFalse(screen().contains("Evening Glow"));
        assertTrue(screen().contains("Morning Light"));
    }

    @Test
    public void removingSongsKeepsTheRightSongCurrent() throws Exception {
        Playback.tap(player, "Morning Light");
        // Removing a song that comes before the current one keeps Morning Light current, in both
        // the mini player and the full player.
        remove("Blue River");
        assertEquals("Morning Light", text(library.findViewById(R.id.mini_player), R.id.playing_song_name));
        menu(R.id.action_menu_queue_player_switch);
        assertEquals("Morning Light", text(player, R.id.playing_song_name));

        menu(R.id.action_menu_player_queue_switch);
        // Removing the current song moves on to the next one, Night Drive, and leaves playback
        // stopped.
        remove("Morning Light");
        menu(R.id.action_menu_queue_player_switch);
        assertEquals("Night Drive", text(player, R.id.playing_song_name));
        assertFalse(Playback.hostPlayer.isPlaying());
    }
}
