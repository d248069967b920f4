/*
 * Checks that album covers and artist pictures come from a local MediaInfoServer, whose address
 * the tests pass in a system property. It also checks that the download and cover priority
 * settings can hold these images back. Each test launches the library, finds a row by its text and
 * reads the pixel width of the bitmap its thumbnail shows. The served images and the placeholder
 * differ in width, so the width tells which one is shown. Lookups run in the background, so
 * waitFor polls while advancing the main looper's clock, and settle waits the same way when no
 * image should arrive.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import mediainfo.MediaInfoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Album covers and artist pictures from the media info service stand-in (stubs/mediainfo): its
 * data names first-light.png (64 px) for "First Light" and the-sunrays.png (80 px) for "The
 * Sunrays"; the placeholders are 96 px.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaInfoTest {

    /**
     * Serves the files under stubs/mediainfo. One test stops it early to show that the cache still
     * supplies the cover.
     */
    private MediaInfoServer mediaInfo;

    @Before
    public void setUp() throws Exception {
        mediaInfo = new MediaInfoServer(new File("stubs/mediainfo"));
        System.setProperty("energymusic.media_info_url", mediaInfo.url());
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
    }

    @After
    public void tearDown() {
        mediaInfo.stop();
        // Clearing the property keeps later tests from reaching a server that has stopped.
        System.clearProperty("energymusic.media_info_url");
    }

    @Test
    public void albumRowAndDetailShowTheServiceCoverAndTheCacheKeepsItOffline() throws Exception {
        Activity browser = browse("Albums");
        View row = row(browser, R.id.album_title, "First Light");
        // waitFor returns quietly when time runs out, so the assert after it is what fails when no
        // cover arrives.
        waitFor(() -> width(row, R.id.album_thumbnail) == 64);
        assertEquals(64, width(row, R.id.album_thumbnail));

        // -1 is ConnectivityManager's TYPE_NONE. With no network and the server stopped, the
        // detail screen's 64 px cover can only come from the cache.
        Device.network(-1);
        mediaInfo.stop();
        row.performClick();
        View detail = Device.start(shadowOf(browser).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> width(detail, R.id.album_thumbnail) == 64);
        assertEquals(64, width(detail, R.id.album_thumbnail));
    }

    @Test
    public void artistRowAndDetailShowTheServicePicture() throws Exception {
        Activity browser = browse("Artists");
        View row = row(browser, R.id.artist_name, "The Sunrays");
        waitFor(() -> width(row, R.id.artist_thumbnail) == 80);
        assertEquals(80, width(row, R.id.artist_thumbnail));

        row.performClick();
        View detail = Device.start(shadowOf(browser).getNextStartedActivity()).getWindow().getDecorView();
        waitFor(() -> width(detail, R.id.artist_thumbnail) == 80);
        assertEquals(80, width(detail, R.id.artist_thumbnail));
    }

    @Test
    public void downloadModeNeverOrWifiOnlyWithoutWifiAsksNothing() throws Exception {
        // In the first case Wi-Fi is up, yet the thumbnail must stay at the 96 px placeholder, so
        // mode "2" fetches nothing.
        setting("DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE", "2");
        Device.network(ConnectivityManager.TYPE_WIFI);
        View never = row(browse("Albums"), R.id.album_title, "First Light");
        settle();
        assertEquals(96, width(never, R.id.album_thumbnail));

        setting("DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE", "1");
        // Mode "1" on mobile data fetches nothing, while the same mode on Wi-Fi below does, so the
        // network type decides.
        Device.network(ConnectivityManager.TYPE_MOBILE);
        View mobile = row(browse("Albums"), R.id.album_title, "First Light");
        settle();
        assertEquals(96, width(mobile, R.id.album_thumbnail));

        Device.network(ConnectivityManager.TYPE_WIFI);
        // browse launches a new activity, so this row belongs to a fresh screen that loads again.
        View wifi = row(browse("Albums"), R.id.album_title, "First Light");
        waitFor(() -> width(wifi, R.id.album_thumbnail) == 64);
        assertEquals(64, width(wifi, R.id.album_thumbnail));
    }

    @Test
    public void trackOnlyCoverPriorityLeavesAnAlbumWithoutTrackArtOnItsPlaceholder() throws Exception {
        // Under this mode, First Light keeps its placeholder even though the service has a cover
        // for it.
        setting("COVER_PRIORITY_MODE_PREFERENCE", "1");
        View row = row(browse("Albums"), R.id.album_title, "First Light");
        settle();
        assertEquals(96, width(row, R.id.album_thumbnail));
    }

    /** Stores a list setting as the settings screen does. */
    private static void setting(String key, String value) {
        // commit writes synchronously, so the value is stored before the next launch reads it.
        PreferenceManager.getDefaultSharedPreferences(Device.application()).edit()
                .putString("com.bralarix.energymusic.data.settings." + key, value).commit();
    }

    /** Starts the app and picks the library tab with the given name. */
    private static Activity browse(String tabName) throws Exception {
        Activity browser = Device.launch();
        TabLayout tabs = browser.findViewById(R.id.browser_sections_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Only a tab whose text matches is selected; with no match the default tab stays.
            if (tabName.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        Device.idle();
        return browser;
    }

    /** The clickable row that holds the text under the given id. */
    private static View row(Activity activity, int id, String text) {
        View view = find(activity.getWindow().getDecorView(), id, text);
        // Climbs from the matched text to its first clickable ancestor, the row that takes the
        // tap. If find matched nothing, view is null and the loop throws NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, int id, String text) {
        // The search is depth-first, so the first match in child order is returned.
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Width in pixels of the bitmap that the image view shows. */
    private static int width(View parent, int id) {
        Drawable drawable = ((ImageView) parent.findViewById(id)).getDrawable();
        // A missing drawable or one that is not a bitmap counts as width 0, which no expected
        // width matches.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    /** Runs the main looper, with its clock, until the condition holds or two seconds are over. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, which move the looper clock 10 s in total.
        waitFor(condition, 100);
    }

    private static void waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            // The real sleep gives the server and background threads time. idleFor then runs the
            // main-looper tasks due in the next 100 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Gives background lookups more than the time a cover takes to show, for a check that none comes. */
    private static void settle() throws InterruptedException {
        // The condition never holds, so all 20 rounds run: 400 ms of sleep and 2 s of looper time.
        waitFor(() -> false, 20);
    }
}
