/*
 * Checks the drawer's sleep timer against a library already playing "Blue River": setting a time
 * in the time picker shows a countdown in the drawer item, reopening the picker offers
 * cancellation that hides it, and a timer set on the player controller stops playback and hides
 * the countdown once it expires. Each test starts from the state left by play(), and openTimer
 * reopens the dialog through the drawer menu whenever it is needed.
 */
package com.bralarix.energymusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sleep timer of the library's drawer: set, shown, cancelled, and the music stopping when it
 * runs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    /**
     * Set by play() before each test and used by openTimer and both tests.
     */
    private Activity library;

    @Before
    public void play() throws Exception {
        library = Playback.library();
        Playback.tap(library, "Blue River");
    }

    private TimePickerDialog openTimer() throws InterruptedException {
        ((NavigationView) library.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_timer, 0);
        Device.idle();
        // The dialog shown most recently; the cast relies on the drawer's timer item opening a
        // TimePickerDialog.
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void timerIsSetShownAndCancelled() throws Exception {
        TimePickerDialog dialog = openTimer();
        // Zero hours and five minutes, so the countdown starts below ten minutes and its text
        // begins with "00:0".
        dialog.updateTime(0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets some real time pass before the main looper is idled, so the countdown has started
        // when the drawer is read.
        Thread.sleep(100);
        Device.idle();

        TextView remaining = library.findViewById(R.id.nav_item_action_time);
        assertEquals(View.VISIBLE, remaining.getVisibility());
        assertTrue(remaining.getText().toString(), remaining.getText().toString().startsWith("00:0"));

        dialog = openTimer();
        assertEquals(library.getString(R.string.cancel_timer), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();

        assertEquals(View.GONE, remaining.getVisibility());
    }

    @Test
    public void musicStopsWhenTheTimerRunsOut() throws Exception {
        // blockingAwait waits until the controller's Completable finishes setting the timer; the
        // 1.5 s real sleep that follows must outlast setTimer(200) for playback to have stopped.
        Playback.service().getPlayerController().setTimer(200).blockingAwait();
        Thread.sleep(1500);
        Device.idle();

        assertFalse(Playback.hostPlayer.isPlaying());
        assertEquals(View.GONE, library.findViewById(R.id.nav_item_action_time).getVisibility());
    }
}
