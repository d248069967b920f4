/*
 * Exercises the launcher activity three ways: with permissions granted it animates the logo and,
 * after the animation time, starts the browser and finishes; without them it shows an explanation
 * dialog, requests two permissions after OK, and closes on refusal or goes on to the browser on
 * grant; and given an ACTION_VIEW intent for an audio file it opens the browser with that song
 * queued and playing. The @Before method prepares media and services for all three, while
 * splashAsking and request share the permission setup and the shadow's record of the last request.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.activity.splash.SplashActivity;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * The launcher entry: the animated logo, the permission explanation and request, and audio
 * handed over by another app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Runs before every test, so whether permissions are granted is the one condition each test
     * sets for itself.
     */
    @Before
    public void host() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.services(PlayerService.class, SyncService.class);
    }

    @Test
    public void launcherShowsTheAnimatedLogoThenTheBrowser() {
        Device.grantPermissions();
        // Resolving the package's launch intent shows that the manifest makes SplashActivity the
        // launcher entry, rather than the test starting it by class.
        Intent launch = Device.application().getPackageManager().getLaunchIntentForPackage(Device.application().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Only create() runs at first, so the logo and its AnimationSet can be checked before the
        // remaining lifecycle steps and the timed transition.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        Activity splash = controller.get();

        ImageView logo = splash.findViewById(R.id.logo_app_back_splash);
        assertNotNull(logo.getDrawable());
        assertTrue(logo.getAnimation() instanceof AnimationSet);
        controller.start().postCreate(null).resume().visible();
        // Advances the main looper's clock by 1.5 s, by which time the test expects the browser to
        // have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(BrowserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storageAccessIsExplainedAndAskedForThenRefusalCloses() {
        Activity refused = splashAsking();
        // The result reuses the request code and permission array the activity itself sent, with
        // one DENIED entry for each of the two requested permissions.
        refused.onRequestPermissionsResult(request(refused).requestCode, request(refused).requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
        // Null means nothing was started after splashAsking cleared the queue, so a refusal only
        // closes the splash.
        assertNull(shadowOf(refused).getNextStartedActivity());

        // A second, fresh splash goes through the same dialog and request; granting both
        // permissions lets it continue to the browser.
        Activity granted = splashAsking();
        granted.onRequestPermissionsResult(request(granted).requestCode, request(granted).requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(BrowserActivity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void audioFileFromAnotherAppIsPlayed() throws Exception {
        Device.grantPermissions();
        // An absolute file URI of a bundled MP3 typed audio/mpeg, as another app would hand it
        // over; setClass aims the intent at the splash directly.
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(Device.application(), SplashActivity.class)
                .setDataAndType(Uri.fromFile(new File("src/test/resources/music/04-blue-river.mp3").getAbsoluteFile()), "audio/mpeg");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        // setup() runs the whole lifecycle, then the clock is advanced 1.5 s as in the launcher
        // test so the splash can start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // The splash only records the browser intent; starting it here makes the browser, and the
        // playback it triggers, actually run.
        Device.start(shadowOf(splash).getNextStartedActivity());
        Device.idle();

        // The queue holds only the handed-over song, not the rest of the media store.
        assertEquals(Arrays.asList("Blue River"), BrowseTest.queue());
        assertEquals("Blue River", BrowseTest.playing());
    }

    /** A splash without storage access, once its explanation has been read and confirmed. */
    private static Activity splashAsking() {
        // No grantPermissions call here, so the splash lacks storage access and, after the same
        // 1.5 s, shows its explanation dialog instead of moving on.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Permission needed",
                "Energy Music needs access to your storage to find and play the music on this device.", "OK"),
                Device.texts(dialog.getWindow().getDecorView()));
        // The activity must stay open while the explanation is shown; it closes only after a
        // refusal.
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing OK must request exactly these two permissions, in this order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                request(splash).requestedPermissions);
        // Drops any start intents recorded so far, so callers can assert on only what follows the
        // permission result.
        shadowOf(splash).clearNextStartedActivities();
        return splash;
    }

    private static ShadowActivity.PermissionsRequest request(Activity activity) {
        // Robolectric keeps the last requestPermissions call; callers read its request code and
        // permission array from it.
        return shadowOf(activity).getLastRequestedPermission();
    }
}
