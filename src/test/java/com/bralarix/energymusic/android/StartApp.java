package com.bralarix.energymusic.android;

import android.app.Activity;
import android.net.ConnectivityManager;

import audiodevices.AudioDeviceServer;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import mediainfo.MediaInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command (see the README): runs the app from its launcher entry with the media store
 * filled from the folder given as -Dmusic and the services' stand-ins running, and prints what the
 * browser shows.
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
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
        mediaInfo.stop();
        audioDevices.stop();
    }
}
