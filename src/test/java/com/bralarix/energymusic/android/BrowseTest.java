/*
 * Drives the app end to end under Robolectric, with Device as the host. Each test launches through
 * the splash, then taps tabs, rows, menus and buttons, and reads back both the screen and what the
 * player service queued. The helpers page, row and menu find a tab page, a list row and a popup
 * item by visible text, and fail with an AssertionError naming it. The helpers queue and playing
 * read the player controller after Device.idle has let background work and posted results settle.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.view.activity.equalizer.DeviceFamilyEqualizerActivity;
import com.bralarix.energymusic.android.view.activity.equalizer.EqualizerActivity;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.activity.settings.SettingsActivity;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The browser as a user meets it: the library tabs over the media store, the drawer, the detail
 * screens, and what their taps, menus and buttons hand to the player service.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs before every test. Device.services clears the previous map, so each test talks to newly
     * created PlayerService and SyncService instances over a media store scanned again from the
     * same folder.
     */
    @Before
    public void host() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
    }

    @Test
    public void libraryTabsListTheMediaStore() throws Exception {
        Activity browser = Device.launch();

        TabLayout tabs = browser.findViewById(R.id.browser_sections_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Songs", "Albums", "Artists", "Genres", "Playlists"), titles);
        // Each song row yields title, artist and a minutes:seconds duration, and the rows come
        // sorted by title, so Blue River by Anna Stone leads.
        assertEquals(Arrays.asList("Blue River", "Anna Stone", "00:02", "Evening Glow", "The Sunrays", "00:02",
                "Morning Light", "The Sunrays", "00:02", "Night Drive", "The Sunrays", "00:02"),
                Device.texts(page(browser, "Songs")));
        assertEquals(Arrays.asList("After Dark", "The Sunrays", "First Light", "The Sunrays", "Rivers", "Anna Stone"),
                Device.texts(page(browser, "Albums")));
        assertEquals(Arrays.asList("Anna Stone", "The Sunrays"), Device.texts(page(browser, "Artists")));
        assertEquals(Arrays.asList("Jazz", "Pop", "Rock"), Device.texts(page(browser, "Genres")));
        // An empty section shows one placeholder text instead of rows; Device.texts keeps it
        // because it skips only hidden views and empty strings.
        assertEquals(Arrays.asList("No playlists yet"), Device.texts(page(browser, "Playlists")));
    }

    @Test
    public void drawerOpensTheSections() throws Exception {
        BrowserActivity browser = (BrowserActivity) Device.launch();
        NavigationView drawer = browser.findViewById(R.id.nav_view);

        drawer.getMenu().performIdentifierAction(R.id.nav_folder, 0);
        // The fragment swap is committed on the main looper, so idle must run before the visible
        // fragment is checked.
        Device.idle();
        assertTrue(browser.getVisibleFragment() instanceof ExplorerFragment);
        drawer.getMenu().performIdentifierAction(R.id.nav_music_library, 0);
        Device.idle();
        assertTrue(browser.getVisibleFragment() instanceof LibraryFragment);
        assertTrue(Device.texts(page(browser, "Songs")).contains("Night Drive"));
        drawer.getMenu().performIdentifierAction(R.id.nav_equalizer, 0);
        // getNextStartedActivity pops the oldest recorded start, so each check reads the intent
        // from the drawer item tapped just before it; these items start activities, so no idle is
        // needed between them.
        assertEquals(EqualizerActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_device_equalizer, 0);
        assertEquals(DeviceFamilyEqualizerActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_timer, 0);
        Device.idle();
        // The timer opens as a dialog fragment, found by the navigator's tag once idle has
        // committed it.
        assertNotNull(browser.getSupportFragmentManager().findFragmentByTag(Navigator.TIMER_DIALOG_TAG));
    }

    @Test
    public void tappingASongPlaysTheListFromIt() throws Exception {
        Activity browser = Device.launch();

        row(page(browser, "Songs"), "Morning Light").performClick();
        Device.idle();

        // Morning Light is the third row, yet the whole list is queued in screen order and
        // playback starts at the tapped song, not at the first.
        assertEquals(Arrays.asList("Blue River", "Evening Glow", "Morning Light", "Night Drive"), queue());
        assertEquals("Morning Light", playing());
    }

    @Test
    public void albumDetailShowsItsSongsAndPlaysThem() throws Exception {
        Activity browser = Device.launch();
        row(page(browser, "Albums"), "First Light").performClick();
        // An album tap starts a detail activity rather than changing the browser; Device.start
        // builds it from the recorded intent, and idle lets its song query finish.
        Activity album = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();

        View content = album.findViewById(R.id.main_container);
        // The header shows the album title twice, its artist, and the count with the total time,
        // 00:02 + 00:02 = 00:04. Rows give track number, title, artist and duration, in track
        // order rather than by title.
        assertEquals(Arrays.asList("First Light", "First Light", "The Sunrays", "2 songs - 00:04",
                "1", "Morning Light", "The Sunrays", "00:02", "2", "Evening Glow", "The Sunrays", "00:02"),
                Device.texts(content));
        row(content, "Evening Glow").performClick();
        Device.idle();
        // Only the album's songs are queued, in detail order, with play starting at the tapped
        // second track.
        assertEquals(Arrays.asList("Morning Light", "Evening Glow"), queue());
        assertEquals("Evening Glow", playing());
    }

    @Test
    public void artistDetailShowsAlbumsAndShufflesTheArtist() throws Exception {
        Activity browser = Device.launch();
        row(page(browser, "Artists"), "The Sunrays").performClick();
        Activity artist = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();

        View content = artist.findViewById(R.id.main_container);
        // First Light comes before After Dark here, unlike the alphabetical Albums tab; each album
        // row shows title then artist.
        assertEquals(Arrays.asList("The Sunrays", "First Light", "The Sunrays", "After Dark", "The Sunrays"),
                Device.texts(content));
        assertEquals("The Sunrays", ((AppCompatActivity) artist).getSupportActionBar().getTitle());
        artist.findViewById(R.id.shuffle_button).performClick();
        Device.idle();
        // Shuffle order is random, so the queue is compared as a set: exactly the three Sunrays
        // songs.
        assertEquals(new HashSet<>(Arrays.asList("Morning Light", "Evening Glow", "Night Drive")), new HashSet<>(queue()));
    }

    @Test
    public void genreAndPlaylistDetailsPlayTheirSongs() throws Exception {
        // The playlist is written before launch, so it is already in the store when the browser
        // first queries playlists.
        Uri playlist = Device.application().getContentResolver().insert(
                android.provider.MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values("name", "Road"));
        // Members go in as audio ids 3 then 4, and the detail screen below lists them in that
        // order, as Night Drive then Blue River.
        Device.application().getContentResolver().insert(Uri.withAppendedPath(playlist, "members"), values("audio_id", 3L));
        Device.application().getContentResolver().insert(Uri.withAppendedPath(playlist, "members"), values("audio_id", 4L));
        Activity browser = Device.launch();

        row(page(browser, "Genres"), "Pop").performClick();
        Activity genre = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        View content = genre.findViewById(R.id.main_container);
        assertEquals(Arrays.asList("Pop", "Evening Glow", "The Sunrays", "00:02", "Morning Light", "The Sunrays", "00:02"),
                Device.texts(content));
        row(content, "Morning Light").performClick();
        Device.idle();
        // A genre tap queues the genre's songs in shown order and starts at the tapped one, as an
        // album tap does.
        assertEquals(Arrays.asList("Evening Glow", "Morning Light"), queue());
        assertEquals("Morning Light", playing());

        // The browser activity stays alive behind the genre screen, so its Playlists tab is opened
        // without relaunching.
        row(page(browser, "Playlists"), "Road").performClick();
        Activity road = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        content = road.findViewById(R.id.main_container);
        assertEquals(Arrays.asList("Road", "Night Drive", "The Sunrays", "00:02", "Blue River", "Anna Stone", "00:02"),
                Device.texts(content));
        row(content, "Blue River").performClick();
        Device.idle();
        assertEquals(Arrays.asList("Night Drive", "Blue River"), queue());
        assertEquals("Blue River", playing());
    }

    @Test
    public void playRandomFromTheItemMenus() throws Exception {
        Activity browser = Device.launch();

        // Each Shuffle play replaces the queue: every assertion sees only the chosen item's songs,
        // none from the item before.
        menu(row(page(browser, "Albums"), "First Light"), R.id.album_menu, "Shuffle play");
        assertEquals(new HashSet<>(Arrays.asList("Morning Light", "Evening Glow")), new HashSet<>(queue()));
        menu(row(page(browser, "Genres"), "Rock"), R.id.genre_menu, "Shuffle play");
        assertEquals(Arrays.asList("Night Drive"), queue());
        menu(row(page(browser, "Artists"), "Anna Stone"), R.id.artist_menu, "Shuffle play");
        assertEquals(Arrays.asList("Blue River"), queue());
    }

    @Test
    public void shuffleButtonsPlayAllSongsOrOnlyTheRecentOnes() throws Exception {
        // Blue River came to the device a week ago; the recent list covers the last two days.
        Device.application().getContentResolver().update(
                Uri.withAppendedPath(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "4"),
                values("date_added", System.currentTimeMillis() / 1000 - 7 * 24 * 3600), null, null);
        // Only Recent and Songs are shown as tabs; the set is committed before launch so the
        // browser builds its tabs from it.
        PreferenceManager.getDefaultSharedPreferences(Device.application()).edit().putStringSet(
                "com.bralarix.energymusic.data.settings.TABS_TO_SHOW_PREFERENCE", new HashSet<>(Arrays.asList(
                        "com.bralarix.energymusic.data.settings.Recent", "com.bralarix.energymusic.data.settings.Songs"))).commit();
        Activity browser = Device.launch();

        // Blue River, dated a week back, drops out of Recent while the other three stay.
        assertEquals(Arrays.asList("Morning Light", "The Sunrays", "00:02", "Evening Glow", "The Sunrays", "00:02",
                "Night Drive", "The Sunrays", "00:02"), Device.texts(page(browser, "Recent")));
        // Each tab has its own shuffle button: the recent one shows while Recent is selected, and
        // selecting Songs below brings up the song one.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.fab_shuffle_recent_song).getVisibility());
        browser.findViewById(R.id.fab_shuffle_recent_song).performClick();
        Device.idle();
        assertEquals(new HashSet<>(Arrays.asList("Morning Light", "Evening Glow", "Night Drive")), new HashSet<>(queue()));

        page(browser, "Songs");
        assertEquals(View.VISIBLE, browser.findViewById(R.id.fab_shuffle_song).getVisibility());
        browser.findViewById(R.id.fab_shuffle_song).performClick();
        Device.idle();
        assertEquals(new HashSet<>(Arrays.asList("Blue River", "Evening Glow", "Morning Light", "Night Drive")),
                new HashSet<>(queue()));
    }

    /**
     * Every value is stored in its string form, so 3L goes in as the text 3 and the timestamp as
     * its decimal digits.
     */
    private static ContentValues values(String key, Object value) {
        ContentValues values = new ContentValues();
        values.put(key, String.valueOf(value));
        return values;
    }

    /** Selects the library tab of that title and returns its page. */
    static View page(Activity browser, String title) throws Exception {
        TabLayout tabs = browser.findViewById(R.id.browser_sections_tabs);
        ViewPager pager = browser.findViewById(R.id.browser_sections_pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence text without converting it; selecting
            // drives the pager, and idle lets the page's list load before its view is returned.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                Device.idle();
                return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The row of the list on screen that shows the text. */
    static View row(View screen, String text) {
        RecyclerView list = screen.findViewById(R.id.mediaitem_recyclerview);
        // Only rows the RecyclerView currently holds as children are searched. The first row whose
        // texts include the given one wins, so an artist name matches that artist's first row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Device.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Opens the row's menu and picks the item with that title. */
    static void menu(View row, int button, String item) throws Exception {
        // The button opens a popup, read back as the latest popup window the shadow application
        // recorded.
        row.findViewById(button).performClick();
        PopupWindow popup = shadowOf(Device.application()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getCount(); i++) {
            if (item.contentEquals(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle())) {
                // getChildAt(i) is taken as the view at position i, as the list shows from its
                // first item; idle then lets the chosen action reach the player.
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                Device.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Depth-first search of the popup's view tree for its first ListView; null when the tree holds
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The titles in the player service's queue, in play order. */
    static List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (SongPlayerModel song : controller().produceQueueChangeEvent().getQueue()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    static String playing() {
        return controller().getCurrentQueueSong().getTitle();
    }

    /**
     * This is the PlayerService made in host(); its controller is cast to PlayerController to
     * reach the queue methods.
     */
    private static PlayerController controller() {
        return (PlayerController) Device.service(PlayerService.class).getPlayerController();
    }
}
