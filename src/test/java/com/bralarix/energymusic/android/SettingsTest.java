/*
 * Drives the settings screen as a user reaches it, from the browser's drawer, then checks that
 * changes made through its preference widgets are what a new Preferences object and a newly
 * started browser read back. The test walks the preference tree to pin the exact order of keys,
 * edits each preference by its index in that list, then asserts the stored values and the
 * browser's tab bar. The private collectKeys helper flattens nested preference groups depth-first.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.SwitchPreference;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The settings screen, opened from the drawer: what is changed there is what the app's
 * preferences then read.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Prefix of every preference key on the screen and also of the values stored by the
     * tab-selection preference; the tab texts checked at the end drop it, so "Recent" is stored as
     * KEY + "Recent".
     */
    private static final String KEY = "com.bralarix.energymusic.data.settings.";

    @Test
    public void settingsChangedOnTheScreenAreWhatTheAppReads() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        Activity browser = Device.launch();
        ((NavigationView) browser.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Activity settings = Device.start(shadowOf(browser).getNextStartedActivity());
        PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);

        List<String> keys = new ArrayList<>();
        collectKeys(screen.getPreferenceScreen(), keys);
        // The order matters: the edits below address preferences by index into this list, so
        // keys.get(1) is the download-mode list and keys.get(3) the visualize switch.
        assertEquals(Arrays.asList(KEY + "TABS_TO_SHOW_PREFERENCE", KEY + "DOWNLOAD_MEDIA_INFO_MODE_PREFERENCE",
                KEY + "COVER_PRIORITY_MODE_PREFERENCE", KEY + "VISUALIZE_MUSIC_PREFERENCE",
                KEY + "SYNC_MUSIC_WITH_MOBILE_DATA"), keys);
        ((MultiSelectListPreference) screen.findPreference(keys.get(0))).setValues(
                new HashSet<>(Arrays.asList(KEY + "Recent", KEY + "Albums")));
        ((ListPreference) screen.findPreference(keys.get(1))).setValue("2");
        ((ListPreference) screen.findPreference(keys.get(2))).setValue("0");
        ((SwitchPreference) screen.findPreference(keys.get(3))).setChecked(false);
        ((SwitchPreference) screen.findPreference(keys.get(4))).setChecked(true);

        // Built on the application context, this reads back the stored values the screen wrote,
        // not the widgets' in-memory state.
        Preferences preferences = new Preferences(Device.application());
        assertEquals(2, preferences.getDownloadMediaInfoModePreference());
        assertEquals(0, preferences.getCoverPriority());
        assertFalse(preferences.getVisualizeMusic());
        assertTrue(preferences.isMobileDataSyncAllowed());
        // Only two tab values were selected, so the browser started afterwards must show exactly
        // two tabs, and the test expects the order Recent then Albums even though the values came
        // from an unordered HashSet.
        Activity library = Device.start(new Intent(settings, com.bralarix.energymusic.android.view.activity.media.BrowserActivity.class));
        Device.idle();
        TabLayout tabs = library.findViewById(R.id.browser_sections_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Recent", tabs.getTabAt(0).getText());
        assertEquals("Albums", tabs.getTabAt(1).getText());
    }

    /**
     * Depth-first: a group adds its children's keys in their order but never its own key, and each
     * leaf adds its key, which is null if none was set.
     */
    private static void collectKeys(Preference preference, List<String> keys) {
        if (preference instanceof PreferenceGroup) {
            for (int i = 0; i < ((PreferenceGroup) preference).getPreferenceCount(); i++) {
                collectKeys(((PreferenceGroup) preference).getPreference(i), keys);
            }
        } else {
            keys.add(preference.getKey());
        }
    }
}
