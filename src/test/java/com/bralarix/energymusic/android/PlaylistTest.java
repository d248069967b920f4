/*
 * Works with playlists through the browser's Playlists tab, against a media store built from the
 * test music folder. Setup grants permissions and registers the player and sync services before
 * any screen is launched. Tests that need an existing playlist write it into MediaStore first and
 * then launch the browser, so the browser loads it. Deleting a playlist and removing one of its
 * songs both go through row overflow menus, and results are read as the texts shown on screen.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Playlists: creating, deleting and removing a song. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

    /**
     * This is the app's own resolver, so the rows written here are the ones the app reads.
     */
    private final ContentResolver resolver = Device.application().getContentResolver();
    private Activity browser;

    @Before
    public void setUp() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
    }

    /** A playlist that is already on the device, with the songs of those titles in that order. */
    private long playlistOnDevice(String name, String... titles) {
        ContentValues playlist = new ContentValues();
        playlist.put("name", name);
        // The insert returns the new playlist's URI, and its last segment is the playlist id.
        long id = ContentUris.parseId(resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, playlist));
        for (int i = 0; i < titles.length; i++) {
            // Each title must match a song already in the media store, because the first row of
            // the result is read as that song's id.
            try (Cursor song = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"},
                    "title = ?", new String[]{titles[i]}, null)) {
                song.moveToFirst();
                ContentValues member = new ContentValues();
                member.put("audio_id", song.getLong(0));
                // play_order counts from 1, so the playlist keeps the order the titles were given
                // in.
                member.put("play_order", i + 1);
                resolver.insert(MediaStore.Audio.Playlists.Members.getContentUri("external", id), member);
            }
        }
        return id;
    }

    /**
     * browser must already be set, since the started screen is taken from its shadow. The click
     * only records that screen, so it is started and idled here.
     */
    private Activity open(View row) throws Exception {
        row.performClick();
        Device.idle();
        Activity screen = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        return screen;
    }

    @Test
    public void create() throws Exception {
        browser = Device.launch();
        View playlists = Ui.tab(browser, "Playlists");
        View add = browser.findViewById(R.id.fab_add_playlist);
        assertTrue(add.isShown());
        add.performClick();
        Device.idle();
        // Pressing Create with no name typed keeps the dialog open.
        Ui.press("Create");
        assertTrue("a playlist needs a name", Ui.dialog().isShowing());
        Ui.type("Road");
        Ui.press("Create");
        // The new playlist appears in the tab's list without relaunching the browser.
        assertTrue(Device.texts(playlists).contains("Road"));
    }

    @Test
    public void deleteTakesItOffTheList() throws Exception {
        playlistOnDevice("Road", "Night Drive");
        browser = Device.launch();
        View playlists = Ui.tab(browser, "Playlists");
        Ui.choose(Ui.row(playlists, "Road"), R.id.playlist_menu, "Delete playlist");
        assertFalse(Device.texts(playlists).contains("Road"));
    }

    @Test
    public void removeSong() throws Exception {
        playlistOnDevice("Road", "Night Drive", "Blue River");
        browser = Device.launch();
        Activity road = open(Ui.row(Ui.tab(browser, "Playlists"), "Road"));
        // On the playlist screen, the song's overflow menu removes it from the playlist, and the
        // other song stays listed.
        Ui.choose(Ui.row(road.getWindow().getDecorView(), "Night Drive"), R.id.song_menu, "Remove from playlist");
        List<String> shown = Device.texts(road.getWindow().getDecorView());
        assertTrue(shown.contains("Blue River"));
        assertFalse(shown.contains("Night Drive"));
    }
}
