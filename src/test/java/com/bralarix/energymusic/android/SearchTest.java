package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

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

    @Before
    public void setUp() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
    }

    private Activity search(String query) throws Exception {
        Activity browser = Device.start(new Intent(Intent.ACTION_SEARCH)
                .setClass(Device.application(), BrowserActivity.class).putExtra(SearchManager.QUERY, query));
        Device.idle();
        return browser;
    }

    @Test
    public void resultsForAQuery() throws Exception {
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
        assertEquals(List.of("Blue River"), Ui.queue());
    }

    @Test
    public void suggestionsAsTheSearchFrameworkAsksForThem() {
        // The framework's query for searchable.xml: the typed text as the argument of its suggest selection.
        Uri uri = Uri.parse("content://com.bralarix.energymusic.android.media.MediaSearchContentProvider/"
                + SearchManager.SUGGEST_URI_PATH_QUERY + "?limit=50");
        List<String> suggestions = new ArrayList<>();
        try (Cursor cursor = Device.application().getContentResolver().query(uri, null, " ?", new String[]{"ri"}, null)) {
            while (cursor.moveToNext()) {
                suggestions.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            }
        }
        assertEquals(List.of("Blue River", "Night Drive"), suggestions);
    }
}
