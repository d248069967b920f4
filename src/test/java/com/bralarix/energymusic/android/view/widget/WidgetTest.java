/*
 * Checks the home-screen widget against a player that setUp has already started on Morning Light.
 * The test's place method stands in for the widget host: it creates an instance in Robolectric's
 * AppWidgetManager and sends the enable and update broadcasts. Taps and reads go through the view
 * Robolectric builds for that widget id. The last test checks that the service's own update
 * broadcast is addressed to this app's package.
 */
package com.bralarix.energymusic.android.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.energymusic.android.Device;
import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.player.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Activity browser;
    /**
     * Robolectric's widget manager; the shadow of this instance creates widgets and returns their
     * views.
     */
    private AppWidgetManager manager;

    @Before
    public void playASong() throws Exception {
        Device.mediaStore(new File("src/test/resources/music"));
        Device.grantPermissions();
        Device.services(PlayerService.class, SyncService.class);
        browser = Device.launch();
        manager = AppWidgetManager.getInstance(browser);
        // Tapping the library row starts playback, so every test begins with a playing song.
        Device.click(browser.getWindow().getDecorView(), "Morning Light");
        Device.idle();
    }

    @Test
    public void showsThePlayingSongAndItsButtonsControlThePlayer() throws Exception {
        int widget = place(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
        assertEquals("Morning Light", text(widget, R.id.widget_playing_song_name));
        assertEquals("The Sunrays", text(widget, R.id.widget_playing_artist_name));
        // The pause icon means the player is playing.
        assertEquals(R.drawable.ic_pause, icon(widget));

        // Next and previous move through the queue and back, and the widget's title follows each
        // change.
        tap(widget, R.id.widget_next_button);
        assertEquals("Night Drive", text(widget, R.id.widget_playing_song_name));
        tap(widget, R.id.widget_previous_button);
        assertEquals("Morning Light", text(widget, R.id.widget_playing_song_name));
        tap(widget, R.id.widget_play_pause_button);
        // Play/pause stops playback, and the widget shows the play icon.
        assertEquals(R.drawable.ic_play, icon(widget));
    }

    @Test
    public void placingASecondWidgetKeepsTheSongOnBoth() throws Exception {
        int first = place(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
        // The host sends only the update for a second instance, with the ids it names.
        int second = place(null);
        // The first instance still shows the song after the second one's update.
        assertEquals("Morning Light", text(first, R.id.widget_playing_song_name));
        assertEquals(R.drawable.ic_pause, icon(second));
    }

    @Test
    public void theServiceAddressesItsUpdatesToThisApp() throws Exception {
        // Android 8 and later deliver to a manifest receiver only broadcasts addressed to its app.
        Intent update = shadowOf(browser.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
                .findFirst().get();
        // The first update broadcast recorded by the application must name this package.
        assertEquals(browser.getPackageName(), update.getPackage());
    }

    /** The host binds a new instance and sends its broadcasts, first the enable one if given. */
    private int place(String enable) throws Exception {
        // A new widget instance is bound with the widget layout; its id is what the update
        // broadcast names.
        int widget = shadowOf(manager).createWidget(Widget.class, R.layout.widget);
        ComponentName provider = new ComponentName(browser, Widget.class);
        // A null argument skips the enable broadcast, as for a second instance.
        if (enable != null) {
            browser.sendBroadcast(new Intent(enable).setComponent(provider));
        }
        browser.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widget}));
        Device.idle();
        return widget;
    }

    /**
     * The click goes through the view Robolectric inflated from the widget's current remote views.
     */
    private void tap(int widget, int button) throws Exception {
        shadowOf(manager).getViewFor(widget).findViewById(button).performClick();
        Device.idle();
    }

    private String text(int widget, int id) {
        // String.valueOf turns the CharSequence into a String, or "null" when there is no text.
        return String.valueOf(((TextView) shadowOf(manager).getViewFor(widget).findViewById(id)).getText());
    }

    private int icon(int widget) {
        View button = shadowOf(manager).getViewFor(widget).findViewById(R.id.widget_play_pause_button);
        // The drawable's source resource id is compared with R.drawable ids to tell play from
        // pause.
        return shadowOf(((ImageView) button).getDrawable()).getCreatedFromResId();
    }
}
