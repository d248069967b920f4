/*
 * Checks the device equalizer reached from the browser's drawer: the family list and then a
 * family's devices come from the audio device server, and choosing a device enables an equalizer
 * with that device's band levels, which carries over to the next song played and can be switched
 * off from the drawer. A second test fills the cache online, then with the server stopped, the
 * network changed and both cache timestamps set to zero, expects the cache still to list families
 * and load devices. setUp and tearDown start and stop the server around each test, while choose,
 * rows and levels read the screens and the last equalizer.
 */
package com.bralarix.energymusic.android.view.activity.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.audiofx.Equalizer;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import audiodevices.AudioDeviceServer;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.HostEqualizer;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceEqualizerActivityTest {

    /**
     * Started in setUp and stopped in tearDown; the offline test also stops it partway through.
     */
    private AudioDeviceServer server;
    private Activity browser;

    @Before
    public void setUp() throws Exception {
        server = Device.audioDeviceService(new File("stubs/audiodevices/audio_devices.json"));
        // Wi-Fi connectivity, so families and devices are fetched from the server while online.
        Device.network(ConnectivityManager.TYPE_WIFI);
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        browser = Device.launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void choosingADeviceOfAFamilyAppliesItsBandsAndTheDrawerSwitchesItOff() throws Exception {
        Activity families = openFamilies();
        // rows collects every text under the recycler view, so each family row must show only its
        // name for this list to match.
        assertEquals(Arrays.asList("Headphones", "Speakers"), rows(families, R.id.audio_device_family_recyclerview));

        Activity devices = choose(families, R.id.audio_device_family_recyclerview, "Speakers");
        assertEquals(Arrays.asList("Boom Mini"), rows(devices, R.id.audio_device_recyclerview));

        choose(devices, R.id.audio_device_recyclerview, "Boom Mini");
        // HostEqualizer.last() is the most recent Equalizer the app created; choosing the device
        // must have enabled it.
        assertTrue(HostEqualizer.last().getEnabled());
        // The effect's five bands take the device's 62 Hz, 250 Hz, 1 kHz, 4 kHz and 16 kHz levels, in millibels.
        assertArrayEquals(new short[]{-200, 200, 100, -100, 200}, levels(HostEqualizer.last()));

        // The song tapped next plays through a new effect with the device's levels.
        Device.click(browser.getWindow().getDecorView(), "Blue River");
        Device.idle();
        // Checked apart from the earlier effect, so the levels must have been applied to the
        // effect of the new song.
        Equalizer effect = HostEqualizer.last();
        assertTrue(effect.getEnabled());
        assertArrayEquals(new short[]{-200, 200, 100, -100, 200}, levels(effect));

        // The switch sits in the action view of the drawer's device-equalizer item.
        CompoundButton deviceSwitch = ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_device_equalizer).getActionView().findViewById(R.id.nav_item_action_switch);
        assertTrue(deviceSwitch.isChecked());
        deviceSwitch.performClick();
        Device.idle();
        // Unchecking the switch turns off the effect of the playing song.
        assertFalse(effect.getEnabled());
    }

    @Test
    public void withoutNetworkAStaleCacheStillListsTheFamiliesAndLoadsTheirDevices() throws Exception {
        // Opening the families once while online fills the cache; the screen is then finished.
        openFamilies().finish();
        server.stop();
        // From here the server is down and the network is changed, so every list must come from
        // the cache.
        Device.network(-1);
        // A day later the cached copy has expired.
        Device.application().getSharedPreferences("com.bralarix.energymusic.SETTINGS", Context.MODE_PRIVATE).edit()
                .putLong("audio_device_family_last_cache_update", 0)
                .putLong("audio_device_last_cache_update", 0).commit();

        Activity families = openFamilies();
        assertEquals(Arrays.asList("Headphones", "Speakers"), rows(families, R.id.audio_device_family_recyclerview));
        Activity devices = choose(families, R.id.audio_device_family_recyclerview, "Headphones");
        choose(devices, R.id.audio_device_recyclerview, "Studio H1");
        // Studio H1's levels differ from Boom Mini's, showing that the chosen device's own cached
        // bands were loaded.
        assertArrayEquals(new short[]{400, 100, -100, 200, 500}, levels(HostEqualizer.last()));
    }

    private Activity openFamilies() throws Exception {
        ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_device_equalizer, 0);
        Activity families = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        return families;
    }

    /** Taps the row showing the name, and returns the screen that it opens, if any. */
    private static Activity choose(Activity screen, int list, String name) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // Clicks every attached row that shows the name, not only the first; rows scrolled off
        // screen are not children and cannot match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Device.texts(row).contains(name)) {
                row.performClick();
            }
        }
        Device.idle();
        // peek leaves the intent queued; a click that opens nothing, such as choosing a device,
        // returns the same screen.
        if (shadowOf(screen).peekNextStartedActivity() == null) {
            return screen;
        }
        Activity next = Device.start(shadowOf(screen).getNextStartedActivity());
        Device.idle();
        return next;
    }

    private static java.util.List<String> rows(Activity screen, int list) {
        return Device.texts(screen.findViewById(list));
    }

    private static short[] levels(Equalizer effect) {
        // One slot for each band the effect reports, holding getBandLevel's value in millibels.
        short[] levels = new short[effect.getNumberOfBands()];
        // The index is a short because getBandLevel takes a short band number.
        for (short band = 0; band < levels.length; band++) {
            levels[band] = effect.getBandLevel(band);
        }
        return levels;
    }
}
