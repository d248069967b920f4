/*
 * Checks the popup menus of song, album and genre rows in the library, and of a song row on an
 * album screen. setUp fills the media store from the test music folder, grants permissions,
 * registers the player and sync services, launches the library and opens its Songs tab. Each test
 * then picks a menu entry through the Ui helpers. It checks the effect on the play queue, the
 * media store, the intents the activity started, or the files on disk.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The popup menus of the library's rows and of the detail screens' rows. */
@RunWith(RobolectricTestRunner.class)
public class ItemMenuTest {

    /**
     * Share and delete compare against files in this folder directly.
     */
    private File music;
    private Activity browser;
    /**
     * Kept so that tests can look up rows again after the list changes.
     */
    private View songs;

    @Before
    public void setUp() throws Exception {
        music = Ui.music();
        Device.mediaStore(music);
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        browser = Device.launch();
        songs = Ui.tab(browser, "Songs");
    }

    /**
     * Opens the menu of the row that shows the title through its song_menu view, then picks the
     * named entry.
     */
    private void chooseOnSong(String title, String item) throws Exception {
        Ui.choose(Ui.row(songs, title), R.id.song_menu, item);
    }

    /**
     * Returns every text on the playlist screen, so callers check membership by song title.
     */
    private List<String> playlistShown(String name) throws Exception {
        Ui.row(Ui.tab(browser, "Playlists"), name).performClick();
        // Idling lets the click record the intent that the next line reads.
        Device.idle();
        // Robolectric records started intents without creating the activity, so the test starts it
        // itself.
        Activity playlist = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        return Device.texts(playlist.getWindow().getDecorView());
    }

    @Test
    public void addToQueue() throws Exception {
        chooseOnSong("Night Drive", "Add to queue");
        // The queue starts empty, so it holds only the added song.
        assertEquals(List.of("Night Drive"), Ui.queue());
    }

    @Test
    public void playNextGoesRightAfterThePlayingSong() throws Exception {
        Ui.row(songs, "Morning Light").performClick();
        Device.idle();
        chooseOnSong("Blue River", "Play next");
        // The tap queued all four songs with Morning Light at index 2. Play next inserts a second
        // Blue River at index 3, before Night Drive, and leaves the first Blue River where it was.
        assertEquals(List.of("Blue River", "Evening Glow", "Morning Light", "Blue River", "Night Drive"), Ui.queue());
    }

    @Test
    public void addToPlaylist() throws Exception {
        // The playlist is put straight into the media store, so the dialog has an existing entry
        // to pick.
        ContentValues road = new ContentValues();
        road.put("name", "Road");
        Device.application().getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, road);
        chooseOnSong("Night Drive", "Add to playlist");
        Ui.row(Ui.dialog().getWindow().getDecorView(), "Road").performClick();
        Device.idle();
        assertTrue(playlistShown("Road").contains("Night Drive"));
    }

    @Test
    public void addToNewPlaylist() throws Exception {
        chooseOnSong("Night Drive", "Add to playlist");
        Ui.press("New playlist");
        Ui.type("Road");
        Ui.press("Create");
        assertTrue(playlistShown("Road").contains("Night Drive"));
    }

    @Test
    public void share() throws Exception {
        chooseOnSong("Night Drive", "Share");
        // The share entry starts a chooser, so the send intent is carried in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(browser).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must resolve to the song itself: its reported size must equal the file's
        // length on disk.
        try (Cursor shared = Device.application().getContentResolver().query(stream, null, null, null, null)) {
            shared.moveToFirst();
            assertEquals(new File(music, "03-night-drive.mp3").length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void setAsRingtoneAfterTheUserAllowsChangingSettings() throws Exception {
        AppOpsManager appOps = Device.application().getSystemService(AppOpsManager.class);
        // With MODE_ERRORED the app cannot write settings, so the menu must first send the user to
        // the system screen that grants this.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Device.application().getPackageName(), AppOpsManager.MODE_ERRORED);
        chooseOnSong("Night Drive", "Set as ringtone");
        Intent settings = shadowOf(browser).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());

        // Allowing the op and then returning RESULT_OK acts as the user's grant, after which the
        // app completes the ringtone change.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Device.application().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(browser).receiveResult(settings, Activity.RESULT_OK, null);
        Device.idle();
        // The ringtone setting holds a content URI. Reading title and is_ringtone through it shows
        // which song was chosen and that it is marked as a ringtone.
        Uri ringtone = Uri.parse(Settings.System.getString(Device.application().getContentResolver(), Settings.System.RINGTONE));
        try (Cursor song = Device.application().getContentResolver().query(ringtone, new String[]{"title", "is_ringtone"}, null, null, null)) {
            song.moveToFirst();
            assertEquals("Night Drive", song.getString(0));
            assertEquals(1, song.getInt(1));
        }
    }

    @Test
    public void deleteFromDeviceAfterConfirming() throws Exception {
        chooseOnSong("Night Drive", "Delete from device");
        // The file is still there until OK is pressed in this dialog.
        assertTrue(Device.texts(Ui.dialog().getWindow().getDecorView()).contains("Delete this song from the device?"));
        Ui.press("OK");
        // Both the file and its library row must be gone.
        assertFalse(new File(music, "03-night-drive.mp3").exists());
        assertFalse(Device.texts(songs).contains("Night Drive"));
    }

    @Test
    public void goToAlbum() throws Exception {
        chooseOnSong("Night Drive", "Go to album");
        Activity album = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        assertTrue(Device.texts(album.getWindow().getDecorView()).contains("After Dark"));
    }

    @Test
    public void goToArtist() throws Exception {
        chooseOnSong("Night Drive", "Go to artist");
        Activity artist = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        List<String> shown = Device.texts(artist.getWindow().getDecorView());
        // Night Drive's artist must show both albums.
        assertTrue(shown.contains("After Dark") && shown.contains("First Light"));
    }

    @Test
    public void albumAndGenreRowsQueueTheirSongs() throws Exception {
        Ui.choose(Ui.row(Ui.tab(browser, "Albums"), "First Light"), R.id.album_menu, "Add to queue");
        Ui.choose(Ui.row(Ui.tab(browser, "Genres"), "Jazz"), R.id.genre_menu, "Play next");
        // The two entries must together leave exactly these three titles, in this order.
        assertEquals(List.of("Morning Light", "Blue River", "Evening Glow"), Ui.queue());
    }

    @Test
    public void songRowOfTheAlbumScreenAddsToQueue() throws Exception {
        Ui.row(Ui.tab(browser, "Albums"), "First Light").performClick();
        Device.idle();
        Activity album = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        // Song rows on the album screen use the same song_menu view as the library's rows.
        Ui.choose(Ui.row(album.getWindow().getDecorView(), "Evening Glow"), R.id.song_menu, "Add to queue");
        assertEquals(List.of("Evening Glow"), Ui.queue());
    }
}
