/*
 * Checks when the browser shows the rating dialog and what each of its buttons stores in
 * Preferences. The wait is kept as a start time in ms. The first launch sets it to now and shows
 * nothing, and tests move it six days back so the next launch asks. The dialog is found by its
 * fragment tag. Each button click is followed by reading the stored counter and the avoided flag.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/**
 * The rating dialog: asked for on a launch more than five days after the wait started, and what
 * each of its buttons does.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * One day in ms: 24 × 3600 × 1000 = 86,400,000. The 1000L makes the product a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private Preferences preferences;

    @Before
    public void host() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        preferences = new Preferences(Device.application());
    }

    @Test
    public void askedFiveDaysAfterTheFirstLaunchAndMaybeLaterWaitsAgain() throws Exception {
        assertNull(ratingDialog(Device.launch()));
        // The first launch stored the start of the wait, within a day of now.
        long start = preferences.getRatingCounter();
        assertTrue(System.currentTimeMillis() - start < DAY);
        assertNull(ratingDialog(Device.launch()));

        // Six days back is past the five-day wait, so this launch shows the dialog.
        preferences.setRatingCounter(System.currentTimeMillis() - 6 * DAY);
        Dialog dialog = ratingDialog(Device.launch()).getDialog();
        assertEquals(Arrays.asList("If you enjoy Energy Music, would you mind taking a moment to rate it? Thanks for your support!",
                "Sure", "Maybe later", "No, thanks"), Device.texts(dialog.getWindow().getDecorView()));
        // Maybe later closes the dialog, keeps asking switched on, and restarts the wait from now.
        dialog.findViewById(R.id.rating_maybe_button).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(preferences.isRatingDialogAvoided());
        assertTrue(System.currentTimeMillis() - preferences.getRatingCounter() < DAY);
    }

    @Test
    public void sureOpensTheStoreAndNoThanksStopsAsking() throws Exception {
        // Unlike the fresh start in the first test, the app is marked as run before and the wait
        // is set six days back, so this launch asks straight away.
        preferences.setNotFirstTimeApp();
        preferences.setRatingCounter(System.currentTimeMillis() - 6 * DAY);
        AppCompatActivity browser = (AppCompatActivity) Device.launch();
        Dialog dialog = ratingDialog(browser).getDialog();
        dialog.findViewById(R.id.rating_sure_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("market://details?id=com.bralarix.energymusic.android"),
                shadowOf(browser).getNextStartedActivity().getData());
        assertTrue(preferences.isRatingDialogAvoided());

        // Clears the default shared-preferences file, named after the package plus _preferences,
        // so the second half starts with no stored choice. commit writes the change at once.
        Device.application().getSharedPreferences(Device.application().getPackageName() + "_preferences", 0).edit().clear().commit();
        preferences.setNotFirstTimeApp();
        preferences.setRatingCounter(System.currentTimeMillis() - 6 * DAY);
        dialog = ratingDialog(Device.launch()).getDialog();
        dialog.findViewById(R.id.rating_no_thanks_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(preferences.isRatingDialogAvoided());
        preferences.setRatingCounter(System.currentTimeMillis() - 6 * DAY);
        // With the avoided flag set, no dialog shows even though the wait is six days old.
        assertNull(ratingDialog(Device.launch()));
    }

    private static DialogFragment ratingDialog(android.app.Activity browser) {
        // Returns null when no fragment with the rating tag has been added.
        return (DialogFragment) ((AppCompatActivity) browser).getSupportFragmentManager().findFragmentByTag(Navigator.RATING_DIALOG_TAG);
    }
}
