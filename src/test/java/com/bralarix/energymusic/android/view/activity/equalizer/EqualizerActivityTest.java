/*
 * Drives the equalizer screen end to end under Robolectric and checks the Equalizer effects the
 * player creates. The screen is opened from the browser's drawer. The test then turns the effect
 * on, picks a preset, changes songs, drags a band slider and turns the effect off. Each step is
 * checked on HostEqualizer.last(), the most recent effect, because each new song plays through a
 * new one.
 */
package com.bralarix.energymusic.android.view.activity.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.HostEqualizer;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {

    @Test
    public void theEqualizerScreenSwitchesPresetsAndBandsOfThePlayersEqualizer() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_equalizer, 0);
        // Robolectric only records the activity the drawer asked for, so the test starts that
        // recorded intent itself.
        Activity screen = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        // This is the effect in use while the equalizer screen first opens; it is read again after
        // each song change.
        Equalizer effect = HostEqualizer.last();

        screen.findViewById(R.id.equalizer_state_switch).performClick();
        Device.idle();
        assertTrue(effect.getEnabled());
        assertTrue(Device.texts(screen.getWindow().getDecorView()).contains("ON"));

        Spinner presets = screen.findViewById(R.id.spinner_presets);
        // A touch comes before setSelection, as a user's finger would. Selection 5 is the sixth
        // entry, which the test expects to be Rock.
        touch(presets, MotionEvent.ACTION_DOWN, 1);
        presets.setSelection(5);
        Device.idle();
        assertEquals("Rock", presets.getSelectedItem());
        // levels() reads every band, so this also requires five bands, with levels in millibels.
        assertArrayEquals(new short[]{0, 200, 0, 100, 200}, levels(effect));

        // A tapped song and the next one each play through a new effect, which keeps the preset.
        Device.click(browser.getWindow().getDecorView(), "Blue River");
        Device.idle();
        assertTrue(HostEqualizer.last().getEnabled());
        // The new effect for Blue River is already enabled and holds the Rock levels without the
        // equalizer screen doing anything.
        assertArrayEquals(new short[]{0, 200, 0, 100, 200}, levels(HostEqualizer.last()));
        browser.findViewById(R.id.mini_player).findViewById(R.id.next_button).performClick();
        Device.idle();
        // The next button moves the queue from Blue River to Evening Glow, and a further effect is
        // made for it.
        assertTrue(Device.texts(browser.findViewById(R.id.mini_player)).contains("Evening Glow"));
        effect = HostEqualizer.last();
        assertTrue(effect.getEnabled());
        assertArrayEquals(new short[]{0, 200, 0, 100, 200}, levels(effect));

        // The 62 Hz slider (0..30, 15 is 0 dB) dragged near its top is a manual setting again.
        View band62 = screen.findViewById(R.id.equalizer_band_64);
        // The slider takes a down then an up event at 22% of its height, and the test expects 900
        // millibels, which is 9 dB, for band 0. Moving a band by hand turns the preset spinner
        // back to Custom.
        touch(band62, MotionEvent.ACTION_DOWN, band62.getHeight() * 0.22f);
        touch(band62, MotionEvent.ACTION_UP, band62.getHeight() * 0.22f);
        Device.idle();
        assertEquals(900, effect.getBandLevel((short) 0));
        assertEquals("Custom", presets.getSelectedItem());

        // A slider whose listener is taken away still moves.
        ((SeekBar) band62).setOnSeekBarChangeListener(null);
        touch(band62, MotionEvent.ACTION_DOWN, band62.getHeight() * 0.5f);
        // Half the height is progress 15, the middle of 0..30, even with no listener attached.
        assertEquals(15, ((SeekBar) band62).getProgress());

        screen.findViewById(R.id.equalizer_state_switch).performClick();
        Device.idle();
        // The effect checked here is the one for Evening Glow, the last song played.
        assertFalse(effect.getEnabled());
    }

    /**
     * Builds one touch at the view's horizontal centre with the given y, with down time and event
     * time both set to now and no meta state. The event is dispatched straight to the view, with
     * no window in between.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0));
    }

    /**
     * Copies band levels 0 up to the effect's band count into an array in band order, so they can
     * be compared with assertArrayEquals.
     */
    private static short[] levels(Equalizer effect) {
        short[] levels = new short[effect.getNumberOfBands()];
        for (short band = 0; band < levels.length; band++) {
            levels[band] = effect.getBandLevel(band);
        }
        return levels;
    }
}
