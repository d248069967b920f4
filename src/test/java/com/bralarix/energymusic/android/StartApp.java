package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command (see the README): runs the app from its launcher entry with the media store
 * filled from the folder given as -Dmusic, and prints what the browser shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = open(Device.launch(), System.getProperty("screen", ""));
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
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
}
