/*
 * Sends system broadcasts to the playing app and checks the player's state after each one: headset
 * unplugged, phone ringing, answered and ended, and media keys aimed at RemoteControlReceiver.
 * Each test starts with Blue River playing. The broadcast helper idles the main looper after
 * sending, so the receivers have run before any assertion. The last test covers broadcasts that
 * must leave playback as it is.
 */
package com.bralarix.energymusic.android;

import static com.bralarix.energymusic.android.Playback.hostPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.bralarix.energymusic.player.receivers.RemoteControlReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the system broadcasts while music plays: the headset pulled out, a call coming in and
 * ending, and the buttons of a headset or remote control.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerReceiversTest {

    private Activity library;

    @Before
    public void play() throws Exception {
        library = Playback.library();
        Playback.tap(library, "Blue River");
    }

    private static void broadcast(Intent intent) throws InterruptedException {
        Device.application().sendBroadcast(intent);
        Device.idle();
    }

    /**
     * Builds the phone-state broadcast, with RINGING, OFFHOOK or IDLE as its state.
     */
    private static Intent call(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    /**
     * The explicit component sends the intent only to RemoteControlReceiver. The key event is a
     * press (ACTION_DOWN); the last test shows that a release of the same key does nothing.
     */
    private static Intent button(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(new ComponentName(Device.application(), RemoteControlReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void unpluggingTheHeadsetPauses() throws Exception {
        // In ACTION_HEADSET_PLUG a state of 0 means unplugged and 1 means plugged in.
        broadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertFalse(hostPlayer.isPlaying());
    }

    @Test
    public void aCallPausesAndItsEndResumes() throws Exception {
        broadcast(call(TelephonyManager.EXTRA_STATE_RINGING));
        assertFalse(hostPlayer.isPlaying());

        // Going back to IDLE after ringing resumes play, and the same happens after the call was
        // picked up (OFFHOOK).
        broadcast(call(TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue(hostPlayer.isPlaying());

        broadcast(call(TelephonyManager.EXTRA_STATE_OFFHOOK));
        assertFalse(hostPlayer.isPlaying());
        broadcast(call(TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue(hostPlayer.isPlaying());
    }

    @Test
    public void remoteControlButtonsDriveThePlayer() throws Exception {
        broadcast(button(KeyEvent.KEYCODE_MEDIA_NEXT));
        // Next moves from Blue River to Evening Glow, read here from the library's mini player.
        assertEquals("Evening Glow", Playback.text(library.findViewById(R.id.mini_player), R.id.playing_song_name));

        broadcast(button(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        assertEquals("Blue River", Playback.text(library.findViewById(R.id.mini_player), R.id.playing_song_name));

        broadcast(button(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertFalse(hostPlayer.isPlaying());
    }

    @Test
    public void musicIsLeftAloneByPluggingInReleasedKeysAndTheEndOfACallAfterTheUsersPause() throws Exception {
        broadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // putExtra replaces the press with a release of the same key, which must not skip the
        // song.
        broadcast(button(KeyEvent.KEYCODE_MEDIA_NEXT).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT)));
        assertTrue(hostPlayer.isPlaying());
        assertEquals("Blue River", Playback.text(library.findViewById(R.id.mini_player), R.id.playing_song_name));

        library.findViewById(R.id.mini_player).findViewById(R.id.play_pause_button).performClick();
        Device.idle();
        // The user paused before the call, so the call's end does not resume play; only a pause
        // the call made is undone.
        broadcast(call(TelephonyManager.EXTRA_STATE_RINGING));
        broadcast(call(TelephonyManager.EXTRA_STATE_IDLE));
        assertFalse(hostPlayer.isPlaying());
    }
}
