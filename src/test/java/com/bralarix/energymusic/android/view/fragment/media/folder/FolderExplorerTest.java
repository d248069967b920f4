/*
 * Exercises the device-folders source from a media store whose files sit under
 * /storage/emulated/0/Music. setUp launches the browser and opens the folders section from the
 * drawer. The Screen helpers then tap rows, open row menus and read the player's queue through a
 * bound PlayerService.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The device folders source: browse the storage's folders, play a folder, play random, the folder menu. */
@RunWith(RobolectricTestRunner.class)
public class FolderExplorerTest {

    /**
     * The four songs in the order the Music folder page lists them; the expected queues and
     * playlist are built from this order.
     */
    private static final List<String> MUSIC = Arrays.asList("Morning Light", "Evening Glow", "Night Drive", "Blue River");

    private Activity browser;

    @Before
    public void setUp() throws Exception {
        // The indexed path makes the storage root show "emulated", and "0" and "Music" are reached
        // one tap at a time.
        Device.mediaStore(new File("src/test/resources/music"), "/storage/emulated/0/Music");
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Screen.openedBefore();
        browser = Device.launch();
        Screen.drawer(browser, R.id.nav_folder);
    }

    private void openMusicFolder() throws InterruptedException {
        Screen.tap(browser, "emulated");
        Screen.tap(browser, "0");
        Screen.tap(browser, "Music");
    }

    @Test
    public void browsingOpensTheStorageFoldersAndBackGoesUp() throws Exception {
        assertEquals(Arrays.asList("emulated"), Screen.folder(browser));
        openMusicFolder();
        assertEquals(Arrays.asList("Morning Light", "The Sunrays", "00:02", "Evening Glow", "The Sunrays", "00:02",
                "Night Drive", "The Sunrays", "00:02", "Blue River", "Anna Stone", "00:02"), Screen.folder(browser));
        browser.onBackPressed();
        Device.idle();
        // Going back from Music shows the contents of "0", which is just the Music folder.
        assertEquals(Arrays.asList("Music"), Screen.folder(browser));
    }

    @Test
    public void tappingASongPlaysItsFolderFromThatSong() throws Exception {
        openMusicFolder();
        Screen.tap(browser, "Evening Glow");
        // The whole folder is queued in folder order, not rotated, and playback starts at the
        // tapped song.
        assertEquals(MUSIC, Screen.queue());
        assertEquals("Evening Glow", Screen.player().getCurrentQueueSong().getTitle());
    }

    @Test
    public void shufflePlayOnAFolderQueuesTheSongsOfItsSubfolders() throws Exception {
        Screen.tap(browser, "emulated");
        // Shuffle on "0" reaches the songs inside its Music subfolder.
        Screen.menu(browser, "0", "Shuffle play");
        assertEquals(new HashSet<>(MUSIC), new HashSet<>(Screen.queue()));
        // The sets compare without order, and the size check rules out duplicates.
        assertEquals(4, Screen.queue().size());
    }

    @Test
    public void theFolderMenuAddsItsSongsToTheQueueNextAndAPlaylist() throws Exception {
        Uri playlists = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        ContentValues roadTrip = new ContentValues();
        roadTrip.put("name", "Road Trip");
        // The playlist is created through the content resolver, so the chooser dialog has a Road
        // Trip row.
        Uri playlist = browser.getContentResolver().insert(playlists, roadTrip);
        openMusicFolder();
        // Night Drive becomes current at index 2 of a queue equal to MUSIC.
        Screen.tap(browser, "Night Drive");
        browser.onBackPressed();
        Device.idle();

        Screen.menu(browser, "Music", "Add to queue");
        Screen.menu(browser, "Music", "Play next");
        List<String> queue = new ArrayList<>(MUSIC);
        // Play next inserts after the current song at index 2. Add to queue appends, so [M,E,N,B]
        // becomes [M,E,N,B,M,E,N,B] and then [M,E,N,M,E,N,B,B,M,E,N,B], 12 entries.
        queue.addAll(3, MUSIC);
        queue.addAll(MUSIC);
        assertEquals(queue, Screen.queue());

        Screen.menu(browser, "Music", "Add to playlist");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Road Trip");
        List<String> members = new ArrayList<>();
        // Members are read in play_order, so the check covers the order the folder's songs were
        // added in.
        try (Cursor cursor = browser.getContentResolver().query(Uri.withAppendedPath(playlist, "members"),
                new String[]{"title"}, null, null, "play_order")) {
            while (cursor.moveToNext()) {
                members.add(cursor.getString(0));
            }
        }
        assertEquals(MUSIC, members);
    }
}
