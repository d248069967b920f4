package com.bralarix.energymusic.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/**
 * The user's way to the music under Robolectric: the library with the test songs, a tapped row,
 * the mini player that opens the player screen; and the host's side of playback: the platform
 * media player the app made last, which a test can let finish a song.
 */
final class Playback {

    static MediaPlayer hostPlayer;

    private Playback() {
    }

    /** Starts the app from its launcher entry over the test songs and returns the library. */
    static Activity library() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> hostPlayer = player);
        Device.mediaStore(new File(System.getProperty("music", "src/test/resources/music")));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        return Device.launch();
    }

    /** Taps the row (or button) that shows the given text, then lets the app answer. */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Device.idle();
    }

    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        Device.idle();
    }

    /** Taps the mini player of the library and returns the player screen it opens. */
    static Activity openPlayer(Activity library) throws Exception {
        library.findViewById(R.id.mini_player).performClick();
        Activity player = Device.start(shadowOf(library).getNextStartedActivity());
        Device.idle();
        return player;
    }

    /** The host reports the end of the song that plays now. */
    static void finishSong() throws InterruptedException {
        shadowOf(hostPlayer).invokeCompletionListener();
        Device.idle();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image button shows. */
    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The running PlayerService, bound as the app binds it. */
    static PlayerService service() {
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
        return service[0];
    }

    /** Picks an entry of the popup menu that shows now, as a finger would. */
    static void choose(String text) throws InterruptedException {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View entry = find(windows.getRootView(name), text);
            if (entry != null) {
                while (!(entry.getParent() instanceof ListView)) {
                    entry = (View) entry.getParent();
                }
                ListView list = (ListView) entry.getParent();
                int position = list.getPositionForView(entry);
                list.performItemClick(entry, position, list.getItemIdAtPosition(position));
                Device.idle();
                return;
            }
        }
        throw new AssertionError("no popup entry " + text);
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
