package com.bralarix.energymusic.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells which network the device is using, through the system {@link ConnectivityManager}.
 */
@Singleton
public class Connectivity {

    private final Context context;

    @Inject
    public Connectivity(Context context) {
        this.context = context;
    }

    /**
     * True only when there is an active network, it is connected and it is Wi-Fi.
     */
    public boolean isConnectedWifi() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
