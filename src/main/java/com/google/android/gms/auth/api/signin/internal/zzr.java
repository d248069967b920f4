/*
 * Binder stub for the IRevocationService descriptor. onTransact first offers the call to the
 * inherited a handler, then maps code 1 to zzabc and code 2 to zzabd. Neither of those reads the
 * data, and unknown codes return false.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzee;

public abstract class zzr extends zzee implements zzq {

    public zzr() {
        this.attachInterface(this, "com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (this.a(code, data, reply, flags)) {
            return true;
        } else {
            switch (code) {
                // Unlike the callback stub, these cases write nothing to the reply.
                case 1:
                    this.zzabc();
                    return true;
                case 2:
                    this.zzabd();
                    return true;
                default:
                    return false;
            }
        }
    }
}
