package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import mediainfo.MediaInfoServer;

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
        MediaInfoServer mediaInfo = new MediaInfoServer(new File("stubs/mediainfo"));
        System.setProperty("energymusic.media_info_url", mediaInfo.url());
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if ("album".equals(System.getProperty("screen"))) {
            album(browser);
            System.out.println("== network off");
            Device.network(-1);
            mediaInfo.stop();
            album(browser);
        }
        mediaInfo.stop();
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
        Activity album = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        System.out.println("== " + album.getClass().getSimpleName());
        for (String text : Device.texts(album.getWindow().getDecorView())) {
            System.out.println(text);
        }
        Drawable cover = ((ImageView) album.findViewById(R.id.album_thumbnail)).getDrawable();
        System.out.println("cover: " + cover.getIntrinsicWidth() + "x" + cover.getIntrinsicHeight());
    }
}
