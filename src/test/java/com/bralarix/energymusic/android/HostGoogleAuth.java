package com.bralarix.energymusic.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Google Play services, which issue the OAuth token of a Google account on the device:
 * a plain token for any account of type com.google that the AccountManager holds.
 */
@Implements(GoogleAuthUtil.class)
public class HostGoogleAuth {

    @Implementation
    protected static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return "token-" + account.name;
            }
        }
        throw new GoogleAuthException("BadUsername");
    }
}
