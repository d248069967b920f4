package com.bralarix.energymusic.android;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.bralarix.energymusic.android.view.fragment.media.folder.Screen;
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
        boolean drive = "drive".equals(System.getProperty("screen"));
        if (drive) {
            // the Drive stand-in serving -Ddrive, a Google account on the device, and libbass
            Device.drive(new File(System.getProperty("drive", "src/test/resources/drive")));
            Device.googleAccount("ana@example.com");
            HostBass.install();
        }
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        if (drive) {
            Screen.network(browser, ConnectivityManager.TYPE_WIFI);
            Screen.chooseAccount(browser, "ana@example.com");
            Screen.sync(browser);
        }
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if (drive) {
            String song = Screen.playFirstSong(browser);
            System.out.println("== playing " + song + ": " + HostBass.playing().data.length + " bytes from the Drive");
        }
    }
}
