package com.bralarix.energymusic.android;

import android.app.Activity;
import android.media.audiofx.Equalizer;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import audiodevices.AudioDeviceServer;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see the README): runs the app from its launcher entry with the media store
 * filled from the folder given as -Dmusic, and prints what the browser shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AudioDeviceServer audioDevices = Device.audioDeviceService(
                new File(System.getProperty("audio_devices", "stubs/audiodevices/audio_devices.json")));
        Device.wifi(true);
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        System.out.println("== " + browser.getClass().getSimpleName());
        for (String text : Device.texts(browser.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if (System.getProperty("screen", "").equals("device-eq")) {
            deviceEqualizer(browser);
        }
        audioDevices.stop();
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

    private static Activity show(Activity activity) throws Exception {
        Device.idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Device.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        return activity;
    }
}
