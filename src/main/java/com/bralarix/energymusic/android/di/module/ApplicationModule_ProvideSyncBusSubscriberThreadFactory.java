/*
 * Dagger factory that produces a SyncBusSubscriberThread from the UIThread supplied by its
 * provider, through ApplicationModule.provideSyncBusSubscriberThread. get() fetches the UIThread
 * and delegates to the static helper.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.data.net.cloud.bus.SyncBusSubscriberThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncBusSubscriberThreadFactory
        implements Factory<SyncBusSubscriberThread> {
    private final ApplicationModule module;

    private final Provider<UIThread> uiThreadProvider;

    public ApplicationModule_ProvideSyncBusSubscriberThreadFactory(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        this.module = module;
        this.uiThreadProvider = uiThreadProvider;
    }

    @Override
    public SyncBusSubscriberThread get() {
        // Each call requests the UIThread again and calls the module method again, so this class
        // caches nothing.
        return provideSyncBusSubscriberThread(module, uiThreadProvider.get());
    }

    public static ApplicationModule_ProvideSyncBusSubscriberThreadFactory create(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        // Stores the module and provider without calling either.
        return new ApplicationModule_ProvideSyncBusSubscriberThreadFactory(module, uiThreadProvider);
    }

    /** Proxies {@link ApplicationModule#provideSyncBusSubscriberThread(UIThread)}. */
    public static SyncBusSubscriberThread provideSyncBusSubscriberThread(
            ApplicationModule instance, UIThread uiThread) {
        // checkNotNullFromProvides throws a NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideSyncBusSubscriberThread(uiThread));
    }
}
