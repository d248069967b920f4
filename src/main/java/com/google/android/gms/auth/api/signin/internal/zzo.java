/*
 * Process-wide holder of the signed-in account and its options. It is created once from the
 * application context, loads both values from a zzz store, and keeps them cached. zza writes
 * through to the store, and every instance method synchronizes on the instance, so reads see the
 * latest save or clear.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.zzbq;

public final class zzo {

    private static zzo zzefp;
    private zzz zzefq;
    private GoogleSignInAccount zzefr;
    private GoogleSignInOptions zzefs;

    private zzo(Context context) {
        this.zzefq = zzz.zzbr(context);
        this.zzefr = this.zzefq.zzabh();
        this.zzefs = this.zzefq.zzabi();
    }

    public static synchronized zzo zzbp(@NonNull Context context) {
        // Reduces any context to the application context before it reaches the singleton, so an
        // activity passed here is not retained.
        return zzbq(context.getApplicationContext());
    }

    private static synchronized zzo zzbq(Context context) {
        // Created lazily under the class lock, so concurrent first calls still build only one
        // instance.
        if (zzefp == null) {
            zzefp = new zzo(context);
        }

        return zzefp;
    }

    /**
     * Empties the store and the cache; both getters return null until zza saves again.
     */
    public final synchronized void clear() {
        this.zzefq.clear();
        this.zzefr = null;
        this.zzefs = null;
    }

    public final synchronized void zza(GoogleSignInOptions options, GoogleSignInAccount account) {
        zzz preferences = this.zzefq;
        // Both arguments are checked before anything is written to the store or cache.
        zzbq.checkNotNull(account);
        zzbq.checkNotNull(options);
        preferences.b("defaultGoogleSignInAccount", account.zzaap());
        preferences.a(account, options);
        // The cache is updated only after both store writes.
        this.zzefr = account;
        this.zzefs = options;
    }

    public final synchronized GoogleSignInAccount zzaaz() {
        return this.zzefr;
    }

    public final synchronized GoogleSignInOptions zzaba() {
        return this.zzefs;
    }

}
