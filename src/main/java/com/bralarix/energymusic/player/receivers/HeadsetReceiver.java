/*
 * Pauses playback when audio output goes away. A wired-headset plug broadcast supplies its "state"
 * extra, and any other intent with extras supplies the Bluetooth profile state. A value of 0
 * (unplugged or disconnected) sends the pause action to PlayerService.
 */
package com.bralarix.energymusic.player.receivers;

import android.app.PendingIntent;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

import com.bralarix.energymusic.player.player.PlayerService;

public class HeadsetReceiver extends BroadcastReceiver {

    public static final String TAG = HeadsetReceiver.class.getCanonicalName();

    /**
     * This method is called when the BroadcastReceiver is receiving an Intent
     * Broadcast.
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive (Context context, Intent intent) {
        PendingIntent pause = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PAUSE"), 0);
        // -1 matches no case, so an intent with neither source leaves playback untouched.
        int state = -1;

        if (intent.getAction() != null && intent.getAction().equals(AudioManager.ACTION_HEADSET_PLUG)) {
            state = intent.getIntExtra("state", -1);
        } else if (intent.getExtras() != null) {
            // Bundle.getInt yields 0 when the key is absent, and 0 is the value that pauses.
            state = intent.getExtras().getInt (BluetoothProfile.EXTRA_STATE);
        }


        switch (state) {
            case 0:
                try {
                    pause.send ();
                } catch (PendingIntent.CanceledException e) {
                    Log.e (TAG, e.getLocalizedMessage ());
                }
                // Logged after the send attempt, whether or not the send threw.
                Log.d ("HEADSET", "unplugged");
                break;
        }
    }
}
