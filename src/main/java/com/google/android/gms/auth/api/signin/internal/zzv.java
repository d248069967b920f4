/*
 * Client-side proxy for the ISignInService binder. Each of its three methods packs the callback
 * binder and the sign-in options into a fresh Parcel. It then sends the Parcel with its own code:
 * 101 for zza, 102 for zzb and 103 for zzc.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.zzed;
import com.google.android.gms.internal.zzef;

public final class zzv extends zzed implements zzu {

    zzv(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void zza(zzs callbacks, GoogleSignInOptions options) {
        Parcel parcel = this.b();
        // The callback is written before the options; the receiving side must read them in this
        // order.
        zzef.zza(parcel, callbacks);
        zzef.zza(parcel, options);
        this.c(101, parcel);
    }

    @Override
    public final void zzb(zzs callbacks, GoogleSignInOptions options) {
        Parcel parcel = this.b();
        zzef.zza(parcel, callbacks);
        zzef.zza(parcel, options);
        this.c(102, parcel);
    }

    @Override
    public final void zzc(zzs callbacks, GoogleSignInOptions options) {
        Parcel parcel = this.b();
        zzef.zza(parcel, callbacks);
        zzef.zza(parcel, options);
        this.c(103, parcel);
    }

}
