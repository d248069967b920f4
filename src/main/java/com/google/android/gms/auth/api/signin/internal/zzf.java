/*
 * Runs a sign-in call. b casts the client, obtains its zzu service and calls zza with the stored
 * options and a zzg callback that reports back into this operation. zzb builds the failure result,
 * which carries the status and no account.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzf extends zzl {

    final Context b;
    final GoogleSignInOptions c;

    zzf(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);

        this.b = context;
        this.c = options;
    }

    @Override
    protected final void b(Api.zzb client) {
        ((zzu) ((zzd) client).zzakc()).zza(new zzg(this), this.c);
    }

    @Override
    protected final Result zzb(Status status) {
        return new GoogleSignInResult(null, status);
    }

}
