/*
 * Static helpers that let tests act on screens by visible text instead of view ids: select a tab
 * or find a list row by its text, pick from a row's popup menu, type into and press buttons of the
 * latest dialog, and read the player's queue by binding the player service. The view searches rest
 * on all, which flattens a view tree with each parent before its children, so find returns the
 * first match in that order. Failed lookups return null in tab, row and find, but throw
 * AssertionError in choose and press.
 */
package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerService;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What a user does on screen in the tests: find a row, pick from its popup menu, fill and answer dialogs. */
final class Ui {

    /**
     * No instances; every helper is static.
     */
    private Ui() {
    }

    /** The test music copied to the device's shared storage, where the songs of a real device live. */
    static File music() throws Exception {
        // Creates Music under the shared storage directory if needed; Files.copy without a replace
        // option throws if a file of that name already exists, so calling this twice in one test
        // fails.
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        for (File file : new File("src/test/resources/music").listFiles()) {
            Files.copy(file.toPath(), new File(music, file.getName()).toPath());
        }
        return music;
    }

    /** Selects the library tab with that title and returns the page it shows. */
    static View tab(Activity browser, String title) throws Exception {
        // The first TabLayout anywhere in the window.
        TabLayout tabs = find(browser.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose text equals the title is selected; if none matches, nothing changes
            // and the page of the current tab is returned.
            if (tabs.getTabAt(i).getText().toString().equals(title)) {
                tabs.getTabAt(i).select();
            }
        }
        Device.idle();
        // Idling first lets the selection settle before the visible library fragment is asked for
        // its current tab's view; the casts require the browser to be showing a LibraryFragment.
        return ((LibraryFragment) ((BrowserActivity) browser).getVisibleFragment()).getViewCurrentTab().getView();
    }

    /** The list row under view that shows the text. */
    static View row(View view, String text) {
        // A row is a view whose direct parent is a RecyclerView and whose texts include the text;
        // the RecyclerView itself does not match unless its own parent is one, so the search goes
        // on to its children.
        if (view.getParent() instanceof RecyclerView && Device.texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins; the result is null when no
                // row shows the text.
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the row's popup menu with its menu button and picks the item with that title. */
    static void choose(View row, int menuButton, String title) throws Exception {
        row.findViewById(menuButton).performClick();
        // The popup is taken to be the latest one the application shadow saw, which is the one the
        // click above opened.
        PopupWindow popup = shadowOf(Device.application()).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by toString, so the adapter's items must render as their titles.
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                // performItemClick needs the item's view, position and id, all taken from the
                // adapter as a real tap would supply them.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getAdapter().getItemId(i));
                Device.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * The most recently shown dialog, on which type and press act.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the open dialog's text field. */
    static void type(String text) {
        // Fills the first EditText found in the dialog; with none, find returns null and this
        // throws NullPointerException.
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
    }

    /** Presses the open dialog's button with that text. */
    static void press(String text) throws Exception {
        for (View view : all(dialog().getWindow().getDecorView())) {
            // Compared ignoring case, so "ok" presses a button labelled "OK"; only the first
            // matching button is pressed.
            if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(text)) {
                view.performClick();
                Device.idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The titles in the queue of the player service that the app binds. */
    static List<String> queue() {
        // A one-element array so the anonymous connection can store the service from inside its
        // callback.
        PlayerService[] service = new PlayerService[1];
        Device.application().bindService(new Intent(Device.application(), PlayerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((PlayerService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Idling the main looper delivers onServiceConnected; before it, service[0] is still null.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The queue is read from the controller's queue-change event and mapped to titles in queue
        // order.
        for (SongPlayerModel song : ((PlayerController) service[0].getPlayerController()).produceQueueChangeEvent().getQueue()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    static <T> T find(View view, Class<T> type) {
        for (View each : all(view)) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        return null;
    }

    /**
     * Pre-order: the view itself first, then each child's subtree in index order.
     */
    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
