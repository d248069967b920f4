/*
 * Binder stub for the ISignInCallbacks descriptor. onTransact unpacks each callback transaction
 * from the Parcel and calls the matching abstract method. Code 101 passes an account and a status,
 * while 102 and 103 pass a status alone.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzee;
import com.google.android.gms.internal.zzef;

public abstract class zzt extends zzee implements zzs {

    public zzt() {
        this.attachInterface(this, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (this.a(code, data, reply, flags)) {
            return true;
        } else {
            switch (code) {
                case 101:
                    // The account is read before the status, so the sender must write them in that
                    // order.
                    this.zza((GoogleSignInAccount) zzef.zza(data, GoogleSignInAccount.CREATOR), (Status) zzef.zza(data, Status.CREATOR));
                    break;
                case 102:
                    this.zzj((Status) zzef.zza(data, Status.CREATOR));
                    break;
                case 103:
                    this.zzk((Status) zzef.zza(data, Status.CREATOR));
                    break;
                default:
                    return false;
            }

            // Only reached for a handled code; it marks the reply as successful so the caller sees
            // no remote exception.
            reply.writeNoException();
            return true;
        }
    }

}
