/*
 * Turns phone-call state broadcasts into player commands. On each PHONE_STATE intent it reads the
 * call state and sends a PendingIntent to PlayerService. A ringing or off-hook call sends the
 * interrupt action, and a line returning to idle sends the resume action. Intents with another
 * action, or with no state extra, send nothing.
 */
package com.bralarix.energymusic.player.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bralarix.energymusic.player.player.PlayerService;

public class CallReceiver extends BroadcastReceiver {

    public final static String TAG = CallReceiver.class.getCanonicalName();
    public boolean stoppedByCall;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both PendingIntents use request code 0 but carry different actions, so the system keeps
        // them as separate entries and neither replaces the other.
        PendingIntent pauseOnCall = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_INTERRUPT"), 0);
        PendingIntent resumeOnCall = PendingIntent.getService (context, 0, new Intent(context,
                PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_RESUME"), 0);
        // Stays "" when the intent has no extras; that matches none of the three states below, so
        // nothing is sent.
        String callState = "";
        try {
            if (intent.getAction() != null) {

                //Comprobar si el intent es un intent de llamada
                if (intent.getAction().equals ("android.intent.action.PHONE_STATE")) {

                    Bundle extras = intent.getExtras();

                    if (extras != null) {
                        callState = extras.getString(TelephonyManager.EXTRA_STATE);
                    }
                    //Incoming call
                    if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        pauseOnCall.send();
                    }

                    //Outgoing call
                    if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        pauseOnCall.send();
                    }

                    //Finish
                    if (callState != null && callState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        resumeOnCall.send();
                    }

                }
            }
        } catch (PendingIntent.CanceledException e) {
            Log.i (TAG, "Pending intent couldn't be send!");
        }

    }
}
