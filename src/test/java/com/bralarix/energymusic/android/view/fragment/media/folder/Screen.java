package com.bralarix.energymusic.android.view.fragment.media.folder;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a user does and sees in the folders screen: the drawer, the open folder's rows and their
 * menus, the Drive's account, permission and sync, the player.
 */
public final class Screen {

    private Screen() {
    }

    /** The app was opened before, so it starts without its first-run drawer and tip. */
    public static void openedBefore() {
        PreferenceManager.getDefaultSharedPreferences(Device.application()).edit()
                .putBoolean("com.bralarix.energymusic.data.settings.FIRST_TIME_PREFERENCE", false).commit();
    }

    public static void drawer(Activity browser, int item) throws InterruptedException {
        NavigationView drawer = browser.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        Device.idle();
    }

    /** The texts of the open folder's page. */
    public static List<String> folder(Activity browser) {
        return Device.texts(page(browser));
    }

    /** Taps the open folder's row that shows the text. */
    public static void tap(Activity browser, String text) throws InterruptedException {
        tap(page(browser), text);
    }

    /** Opens the Drive from the drawer, grants the accounts permission it asks for, and returns the account picker. */
    public static Intent openDrive(Activity browser) throws InterruptedException {
        drawer(browser, R.id.nav_drive_folder);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(browser).getLastRequestedPermission();
        // the system's permission dialog, answered here as a user would
        shadowOf(browser).getNextStartedActivityForResult();
        shadowOf(Device.application()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        browser.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Device.idle();
        return shadowOf(browser).getNextStartedActivityForResult().intent;
    }

    /** Opens the Drive and picks the account in the account picker. */
    public static void chooseAccount(Activity browser, String account) throws InterruptedException {
        shadowOf(browser).receiveResult(openDrive(browser), Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
        Device.idle();
    }

    /** Taps the sync button and lets the sync run. */
    public static void sync(Activity browser) throws InterruptedException {
        browser.findViewById(R.id.fab_sync).performClick();
        Device.idle();
    }

    /** Taps the row under root that shows the text. */
    static void tap(View root, String text) throws InterruptedException {
        row(root, text).performClick();
        Device.idle();
    }

    /** Opens the menu of the open folder's row that shows the text, and picks the entry. */
    static void menu(Activity browser, String text, String entry) throws InterruptedException {
        find(row(page(browser), text), ImageButton.class).performClick();
        Device.idle();
        ListView list = find(shadowOf(Device.application()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        Device.idle();
    }

    /** The player service as a client binds it. */
    public static PlayerController player() {
        PlayerService[] service = new PlayerService[1];
        Device.application().bindService(new Intent(Device.application(), PlayerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((PlayerService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (PlayerController) service[0].getPlayerController();
    }

    /** Titles of the player's queue, in order. */
    static List<String> queue() {
        List<String> titles = new ArrayList<>();
        player().produceQueueChangeEvent().getQueue().forEach(song -> titles.add(song.getTitle()));
        return titles;
    }

    private static View row(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The explorer pager's current page. */
    private static View page(Activity browser) {
        ViewPager pager = browser.findViewById(R.id.explorer_sections_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
