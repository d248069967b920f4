/*
 * Callback for a zzf sign-in. When an account arrives, it is saved through the zzo singleton using
 * the operation's context and options. In every case the operation then gets a GoogleSignInResult
 * with the account, possibly null, and the status.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zzg extends zza {

    private zzf zzefl;

    zzg(zzf operation) {
        super();
        this.zzefl = operation;
    }

    @Override
    public final void zza(GoogleSignInAccount googleSignInAccount, Status status) {
        if (googleSignInAccount != null) {
            zzo.zzbp(this.zzefl.b).zza(this.zzefl.c, googleSignInAccount);
        }

        this.zzefl.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }

}
