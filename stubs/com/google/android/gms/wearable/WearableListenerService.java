// Stand-in for WearableListenerService of Google Play services Wearable
// (com.google.android.gms:play-services-wearable, not served): a Service whose callbacks subclasses
// override. Without the Wearable API nothing binds to it, so no message is ever delivered.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
