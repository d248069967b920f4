/*
 * Dagger factory that creates a MediaScannerConnection from the Context supplied by its provider,
 * calling ApplicationModule.provideMediaScannerConnection. get() reads the Context and then
 * delegates to the static helper.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.Context;
import android.media.MediaScannerConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaScannerConnectionFactory
        implements Factory<MediaScannerConnection> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideMediaScannerConnectionFactory(
            ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaScannerConnection get() {
        // The Context is requested on each call, and the module method runs again each time, so
        // this class holds no connection of its own.
        return provideMediaScannerConnection(module, contextProvider.get());
    }

    public static ApplicationModule_ProvideMediaScannerConnectionFactory create(
            ApplicationModule module,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideMediaScannerConnectionFactory(
                module,
                contextProvider);
    }

    /** Proxies {@link ApplicationModule#provideMediaScannerConnection(Context)}. */
    public static MediaScannerConnection provideMediaScannerConnection(
            ApplicationModule instance, Context context) {
        // A null connection from the module method ends in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMediaScannerConnection(context));
    }
}
