/*
 * Checks search in the browser: the results for a query sent as ACTION_SEARCH, actions on the rows
 * found, and the suggestions the search provider returns. Setup points the media store at the
 * folder Ui.music returns and grants permissions, so its songs and album can be searched.
 * Suggestions are fetched through the content resolver, the way the search framework asks for
 * them. A picked suggestion is then turned into a new search the way the framework would do it.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The results the browser shows for a search, and the suggestions while typing one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private File music;

    @Before
    public void setUp() throws Exception {
        music = Ui.music();
        Device.mediaStore(music);
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
    }

    private Activity search(String query) throws Exception {
        // Starts the browser the way the search framework would, with the query in
        // SearchManager.QUERY, and idles so the results load.
        Activity browser = Device.start(new Intent(Intent.ACTION_SEARCH)
                .setClass(Device.application(), BrowserActivity.class).putExtra(SearchManager.QUERY, query));
        Device.idle();
        return browser;
    }

    @Test
    public void resultsForAQuery() throws Exception {
        // "ri" matches the album Rivers, Blue River, and Night Drive (through "Drive"), but not
        // Morning Light.
        List<String> shown = Device.texts(search("ri").getWindow().getDecorView());
        assertTrue(shown.contains("Rivers"));
        assertTrue(shown.contains("Blue River"));
        assertTrue(shown.contains("Night Drive"));
        assertFalse(shown.contains("Morning Light"));
    }

    @Test
    public void albumFoundAddsItsSongsToQueue() throws Exception {
        Activity browser = search("ri");
        Ui.choose(Ui.row(browser.getWindow().getDecorView(), "Rivers"), R.id.album_menu, "Add to queue");
        // Adding the album Rivers queues its one song.
        assertEquals(List.of("Blue River"), Ui.queue());
    }

    @Test
    public void deletingAPlaylistFoundLeavesTheSongFiles() throws Exception {
        ContentValues playlist = new ContentValues();
        playlist.put("name", "Road");
        Device.application().getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, playlist);
        Activity browser = search("Road");
        Ui.choose(Ui.row(browser.getWindow().getDecorView(), "Road"), R.id.playlist_menu, "Delete playlist");
        // The folder still holds all four song files after the playlist is deleted.
        assertEquals(4, music.listFiles().length);
    }

    @Test
    public void suggestionsAsTheSearchFrameworkAsksForThemAndAPickedOneSearchesForIt() throws Exception {
        List<String> suggestions = new ArrayList<>();
        try (Cursor cursor = suggestions("ri")) {
            while (cursor.moveToNext()) {
                suggestions.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            }
        }
        // The suggestions for "ri" are the two matching song titles in this order, read from
        // SUGGEST_COLUMN_TEXT_1.
        assertEquals(List.of("Blue River", "Night Drive"), suggestions);

        // The framework's intent for a picked row: ACTION_SEARCH, with the row's query column, if any, as the query.
        String query;
        try (Cursor cursor = suggestions("drive")) {
            cursor.moveToFirst();
            int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
            // If there is no query column, the query is null, and the next search passes it on
            // unchanged.
            query = column < 0 ? null : cursor.getString(column);
        }
        List<String> shown = Device.texts(search(query).getWindow().getDecorView());
        assertTrue(shown.contains("Night Drive"));
        // Searching for the picked "drive" suggestion shows Night Drive and not Blue River.
        assertFalse(shown.contains("Blue River"));
    }

    /** The framework's query for searchable.xml: the typed text as the argument of its suggest selection. */
    private static Cursor suggestions(String typed) {
        // The provider's authority plus the framework's suggest-query path, with the limit
        // parameter the framework appends.
        Uri uri = Uri.parse("content://com.bralarix.energymusic.android.media.MediaSearchContentProvider/"
                + SearchManager.SUGGEST_URI_PATH_QUERY + "?limit=50");
        // Projection and sort order are null, and the typed text fills the single placeholder.
        return Device.application().getContentResolver().query(uri, null, " ?", new String[]{typed}, null);
    }
}
