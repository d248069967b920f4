/*
 * Calls zzb on the client's zzu service with a zzi callback and the client's zzaay value; zzv
 * sends this as transaction 102. The failure result is the Status itself, since Status is a
 * Result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzh extends zzl {

    zzh(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void b(Api.zzb client) {
        zzd signInClient = (zzd) client;
        ((zzu) signInClient.zzakc()).zzb(new zzi(this), signInClient.zzaay());
    }

    @Override
    protected final Result zzb(Status status) {
        return status;
    }

}
