/*
 * Maps hardware media-button presses and incoming-call broadcasts onto PlayerService actions. A
 * MEDIA_BUTTON intent carries a KeyEvent whose key code picks play/pause, next or previous. A
 * PHONE_STATE intent in the ringing state sends the interrupt action. Each command is a
 * PendingIntent sent to the service, so the receiver keeps no playback state of its own.
 */
package com.bralarix.energymusic.player.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.bralarix.energymusic.player.player.PlayerService;

/**
 * <p>Broadcast receiver controlling the hardware remote control events that can be received either by the headset
 * control of by a bluetooth device</p>
 *
 */
public class RemoteControlReceiver extends BroadcastReceiver {

    public String TAG = RemoteControlReceiver.class.getCanonicalName();

    /**
     * This method is called when the BroadcastReceiver is receiving an Intent
     * Broadcast.
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The four PendingIntents share request code 0; their distinct actions keep them apart.
        // All four are built on every broadcast, even when only one or none is sent.
        PendingIntent next = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT"), 0);
        PendingIntent previous = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS"), 0);
        PendingIntent play = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE"), 0);
        PendingIntent pauseOnCall = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_INTERRUPT"), 0);

        String callState = "";

        try {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    Log.d(TAG, "Remote key: " + keyEvent.getKeyCode());

                    // One press delivers ACTION_DOWN and then ACTION_UP; acting only on the down
                    // event keeps a single press from toggling play/pause or skipping twice.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        // Other key codes, such as stop or a separate play key, fall through and
                        // send nothing.
                        switch (keyEvent.getKeyCode()) {
                            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                                play.send();
                                break;
                            case KeyEvent.KEYCODE_MEDIA_NEXT:
                                next.send();
                                break;
                            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                                previous.send();
                                break;
                        }
                    }
                }
                // Checked independently of the media-button branch; one intent has one action, so
                // at most one of the two branches runs.
                if (intent.getAction().equals ("android.intent.action.PHONE_STATE")) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        // Only RINGING is acted on here; off-hook and idle send nothing from this
                        // receiver, so this path never resumes playback.
                        callState = extras.getString(TelephonyManager.EXTRA_STATE);
                    }
                    //Incoming call
                    if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        pauseOnCall.send();
                    }
                }
            }
        } catch (PendingIntent.CanceledException e) {
            Log.i(TAG, "Pending intent couldn't be send!");
        }
    }
}
