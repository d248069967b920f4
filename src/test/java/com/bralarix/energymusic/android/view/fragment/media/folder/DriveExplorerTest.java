/*
 * Exercises the Drive source against a local DriveServer that serves a per-test copy of the test
 * resources. Each test picks an account through Screen.openDrive or Screen.chooseAccount, which
 * answer the dialogs and the permission request. Sync runs through the fab_sync button and
 * Screen.sync. The results are read from the open folder's texts, the sync notification and the
 * latest dialog. setUp starts the server before the app launches and sets the network to Wi-Fi
 * afterwards, and tearDown stops the server.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.HostBass;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

import drive.DriveServer;

/**
 * The Drive source: choosing the account, synchronizing its audio files and folders (with the
 * sync notification, and cancel), browsing them and playing a Drive song.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveExplorerTest {

    /**
     * The account registered on the device and returned from every account picker, except in the
     * account-switch test.
     */
    private static final String ACCOUNT = "ana@example.com";

    /**
     * JUnit's rule gives each test a fresh folder and deletes it afterwards, so deleting a served
     * file cannot touch the resources.
     */
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /**
     * The folder the server reads from; tests compare bytes with it or delete a file from it
     * before a resync.
     */
    private File served;
    private DriveServer drive;
    private Activity browser;

    @Before
    public void setUp() throws Exception {
        served = temporary.newFolder("drive");
        Path from = Paths.get("src/test/resources/drive");
        // Files.walk visits each directory before its contents, and Files.copy of a directory
        // makes only an empty directory, so parents exist before their files are copied. The
        // try-with-resources closes the stream's directory handles.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The walk's root is skipped because served already exists, and copying onto it
                // would fail.
                if (!file.equals(from)) {
                    Files.copy(file, served.toPath().resolve(from.relativize(file).toString()));
                }
            }
        }
        drive = Device.drive(served);
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.googleAccount(ACCOUNT);
        HostBass.install();
        Device.services(PlayerService.class, SyncService.class);
        Screen.openedBefore();
        browser = Device.launch();
        Device.network(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    /**
     * The sync notification is looked up by id 2. The method returns its title, or null if none
     * was posted, which is what the mobile-data test relies on.
     */
    private String notification() {
        NotificationManager notifications = (NotificationManager) browser.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(2);
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    /**
     * This reads from the latest dialog even after it has closed, as the cancel and resync tests
     * do.
     */
    private String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAnAccountOpensItsDriveAndIsKept() throws Exception {
        Intent picker = Screen.openDrive(browser);
        // The picker is Google Play services' choose-account screen, and its intent is answered
        // with the account name as a user would.
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", picker.getAction());
        shadowOf(browser).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
        Device.idle();
        // Nothing has been synced yet, so the chosen account's Drive shows only its empty message.
        assertEquals(Collections.singletonList("No music found in Google Drive"), Screen.folder(browser));

        Screen.drawer(browser, R.id.nav_music_library);
        Screen.drawer(browser, R.id.nav_drive_folder);
        // Every queued start-for-result is drained until null. Reopening the Drive must not ask
        // for an account again.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(browser).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(picker.getAction(), started.intent.getAction());
        }
        assertEquals(Collections.singletonList("No music found in Google Drive"), Screen.folder(browser));
    }

    @Test
    public void syncBringsTheDriveFoldersAndSongsWithItsNotification() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        browser.findViewById(R.id.fab_sync).performClick();
        // The "Synchronizing…" title is checked before idling, so it must already be posted when
        // the click returns. It is replaced with "Synchronization completed" once queued work
        // runs.
        assertEquals("Synchronizing…", notification());
        Device.idle();
        assertEquals("Synchronization completed", notification());
        // The rows read as a folder name, then title, artist and duration for the one song at the
        // Drive's top level.
        assertEquals(Arrays.asList("The Sunrays", "Blue River", "Anna Stone", "00:02"), Screen.folder(browser));
    }

    @Test
    public void cancelStopsTheSyncAfterTheSongInProgress() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        browser.findViewById(R.id.fab_sync).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // This is a real 100 ms pause before the main looper is idled.
        Thread.sleep(100);
        Device.idle();
        // The dialog title switches to "Canceling…". The dialog then closes, and the top-level
        // folder never appears.
        assertEquals("Canceling…", dialogText(R.id.tv_dialog_title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Screen.folder(browser).contains("The Sunrays"));
    }

    @Test
    public void browsingOpensTheDriveFoldersAndBackGoesUp() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        Screen.sync(browser);
        Screen.tap(browser, "The Sunrays");
        assertEquals(Arrays.asList("After Dark", "First Light"), Screen.folder(browser));
        Screen.tap(browser, "First Light");
        assertEquals(Arrays.asList("Morning Light", "The Sunrays", "00:02", "Evening Glow", "The Sunrays", "00:02"),
                Screen.folder(browser));
        browser.onBackPressed();
        Device.idle();
        // Going back from First Light returns one level, to the two subfolders of The Sunrays.
        assertEquals(Arrays.asList("After Dark", "First Light"), Screen.folder(browser));
    }

    @Test
    public void aDriveSongPlaysFromTheDrive() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        Screen.sync(browser);
        Screen.tap(browser, "Blue River");
        assertEquals("Blue River", Screen.player().getCurrentQueueSong().getTitle());
        assertTrue(Screen.player().isPlayerPlaying());
        // The player received exactly the bytes of the served file, so the song was read from the
        // server.
        assertArrayEquals(Files.readAllBytes(new File(served, "04-blue-river.mp3").toPath()), HostBass.playing().data);

        // The player screen has no favourite for the Drive song, and has it again for a device song.
        browser.findViewById(R.id.mini_player).performClick();
        // The player screen is started from its recorded intent. Playing a device song afterwards
        // updates that same screen.
        Activity player = Device.start(shadowOf(browser).getNextStartedActivity());
        Device.idle();
        assertFalse(player.findViewById(R.id.favourite_button).isClickable());
        Screen.drawer(browser, R.id.nav_music_library);
        Device.click(browser.getWindow().getDecorView(), "Evening Glow");
        Device.idle();
        assertTrue(player.findViewById(R.id.favourite_button).isClickable());
    }

    @Test
    public void switchingTheAccountShowsThatAccountsDrive() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        Screen.sync(browser);
        // A second account is added to the device, and the toolbar's user action opens the picker
        // for it.
        Device.googleAccount("ben@example.com");
        Toolbar toolbar = browser.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_user, 0);
        shadowOf(browser).receiveResult(shadowOf(browser).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ben@example.com"));
        Device.idle();
        // The second account has never synced, so only the empty message shows.
        assertEquals(Collections.singletonList("No music found in Google Drive"), Screen.folder(browser));

        toolbar.getMenu().performIdentifierAction(R.id.action_user, 0);
        shadowOf(browser).receiveResult(shadowOf(browser).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
        Device.idle();
        // Going back to the first account shows its earlier sync result without syncing again.
        assertEquals(Arrays.asList("The Sunrays", "Blue River", "Anna Stone", "00:02"), Screen.folder(browser));
    }

    @Test
    public void cancellingTheAccountPickerGoesBackToTheLibrary() throws Exception {
        // openDrive grants the permission and returns the picker; cancelling it leaves the library
        // fragment visible.
        shadowOf(browser).receiveResult(Screen.openDrive(browser), Activity.RESULT_CANCELED, null);
        Device.idle();
        assertTrue(((BrowserActivity) browser).getVisibleFragment() instanceof LibraryFragment);
    }

    @Test
    public void onMobileDataTheSyncWaitsForTheSetting() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        Device.network(ConnectivityManager.TYPE_MOBILE);
        Screen.sync(browser);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Mobile data", ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
        // On mobile data the sync shows the "Mobile data" alert first and posts no notification.
        assertNull(notification());
    }

    @Test
    public void aNewSyncDropsWhatLeftTheDriveAndDownloadsOnlyWhatIsNew() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        Screen.sync(browser);
        // Blue River is removed on the server between two syncs.
        Files.delete(new File(served, "04-blue-river.mp3").toPath());
        Screen.sync(browser);
        // The second sync's progress reads 0/0, since nothing new needs downloading. Blue River's
        // row is dropped, which leaves only the folder.
        assertEquals("0/0", dialogText(R.id.tv_current_value));
        assertEquals(Collections.singletonList("The Sunrays"), Screen.folder(browser));
    }

    @Test
    public void aSyncThatCannotReachTheDriveShowsTheErrorNotification() throws Exception {
        Screen.chooseAccount(browser, ACCOUNT);
        // The server is stopped before the sync, so the sync fails. tearDown stops it once more.
        drive.stop();
        Screen.sync(browser);
        assertEquals("Synchronization failed", notification());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
