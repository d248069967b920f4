package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.audiofx.Equalizer;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import audiodevices.AudioDeviceServer;

import com.bralarix.energymusic.android.view.fragment.media.folder.Screen;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import mediainfo.MediaInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * The start command (see the README): runs the app from its launcher entry with the media store
 * filled from the folder given as -Dmusic and the services' stand-ins running, prints what the
 * browser shows, then opens the screen given as -Dscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MediaInfoServer mediaInfo = new MediaInfoServer(new File("stubs/mediainfo"));
        System.setProperty("energymusic.media_info_url", mediaInfo.url());
        AudioDeviceServer audioDevices = Device.audioDeviceService(
                new File(System.getProperty("audio_devices", "stubs/audiodevices/audio_devices.json")));
        Device.network(ConnectivityManager.TYPE_WIFI);
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        String screen = System.getProperty("screen", "");
        if (screen.equals("drive")) {
            // the Drive stand-in serving -Ddrive, a Google account on the device, and libbass
            Device.drive(new File(System.getProperty("drive", "src/test/resources/drive")));
            Device.googleAccount("ana@example.com");
            HostBass.install();
        }
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = show(Device.launch());
        switch (screen) {
            case "cover":
                album(browser);
                System.out.println("== network off");
                Device.network(-1);
                mediaInfo.stop();
                album(browser);
                break;
            case "device-eq":
                deviceEqualizer(browser);
                break;
            case "player":
                player(browser);
                break;
            case "drive":
                Screen.chooseAccount(browser, "ana@example.com");
                Screen.sync(browser);
                show(browser);
                String song = Screen.playFirstSong(browser);
                System.out.println("== playing " + song + ": " + HostBass.playing().data.length + " bytes from the Drive");
                break;
            case "":
                break;
            default:
                show(open(browser, screen));
        }
        mediaInfo.stop();
        audioDevices.stop();
    }

    /**
     * -Dscreen=NAME: a library tab's name (songs, albums, artists, genres, playlists) selects that
     * tab; album, artist, genre or playlist opens the detail screen of that tab's first row;
     * settings opens the settings screen from the drawer.
     */
    private static Activity open(Activity browser, String screen) throws Exception {
        if (screen.equals("settings")) {
            ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
            return Device.start(shadowOf(browser).getNextStartedActivity());
        }
        TabLayout tabs = browser.findViewById(R.id.browser_sections_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            String tab = tabs.getTabAt(i).getText().toString().toLowerCase();
            if (tab.equals(screen) || tab.equals(screen + "s")) {
                tabs.getTabAt(i).select();
                Device.idle();
                if (tab.equals(screen)) {
                    return browser;
                }
                ViewPager pager = browser.findViewById(R.id.browser_sections_pager);
                View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
                ((RecyclerView) page.findViewById(R.id.mediaitem_recyclerview)).getChildAt(0).performClick();
                Activity detail = Device.start(shadowOf(browser).getNextStartedActivity());
                Device.idle();
                return detail;
            }
        }
        return browser;
    }

    /**
     * -Dscreen=player: taps the first song of the list, opens the player from the mini player,
     * prints it, lets the host's media player finish the song and prints it again.
     */
    private static void player(Activity browser) throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> Playback.hostPlayer = player);
        ((RecyclerView) browser.findViewById(R.id.mediaitem_recyclerview)).getChildAt(0).performClick();
        Device.idle();
        Activity player = show(Playback.openPlayer(browser));
        Playback.finishSong();
        System.out.println("== " + player.getClass().getSimpleName() + " after the song ended");
        Device.texts(player.getWindow().getDecorView()).forEach(System.out::println);
    }

    /** Opens the first album of the albums tab and prints its screen and the size of its cover. */
    private static void album(Activity browser) throws Exception {
        ((TabLayout) browser.findViewById(R.id.browser_sections_tabs)).getTabAt(1).select();
        Device.idle();
        View row = browser.findViewById(R.id.album_thumbnail);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity album = show(Device.start(shadowOf(browser).getNextStartedActivity()));
        Drawable cover = ((ImageView) album.findViewById(R.id.album_thumbnail)).getDrawable();
        System.out.println("cover: " + cover.getIntrinsicWidth() + "x" + cover.getIntrinsicHeight());
    }

    /** Opens device EQ from the drawer, the first family, and chooses its first device. */
    private static void deviceEqualizer(Activity browser) throws Exception {
        ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_device_equalizer, 0);
        Activity families = show(Device.start(shadowOf(browser).getNextStartedActivity()));
        ((RecyclerView) families.findViewById(R.id.audio_device_family_recyclerview)).getChildAt(0).performClick();
        Activity devices = show(Device.start(shadowOf(families).getNextStartedActivity()));
        ((RecyclerView) devices.findViewById(R.id.audio_device_recyclerview)).getChildAt(0).performClick();
        Device.idle();
        Equalizer equalizer = HostEqualizer.last();
        StringBuilder levels = new StringBuilder();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            levels.append(' ').append(equalizer.getBandLevel(band));
        }
        System.out.println("== player equalizer: " + (equalizer.getEnabled() ? "on" : "off") + ", band levels" + levels);
    }

    /** Prints the texts that an activity shows, once its background work is done. */
    private static Activity show(Activity activity) throws Exception {
        Device.idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Device.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        return activity;
    }
}
