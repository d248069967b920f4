/*
 * Dagger factory that exposes SyncWrapper as ISyncWrapper through
 * PlayerConnectionActivityModule.bindSyncWrapper. The module keeps the wrapper it is given, so
 * this factory also decides which wrapper setSyncService will later reach.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.net.cloud.sync.service.SyncWrapper;
import com.bralarix.energymusic.domain.cloud.ISyncWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerConnectionActivityModule_ProvideSyncWrapperFactory
        implements Factory<ISyncWrapper> {
    private final PlayerConnectionActivityModule module;

    private final Provider<SyncWrapper> syncWrapperProvider;

    public PlayerConnectionActivityModule_ProvideSyncWrapperFactory(
            PlayerConnectionActivityModule module,
            Provider<SyncWrapper> syncWrapperProvider) {
        this.module = module;
        this.syncWrapperProvider = syncWrapperProvider;
    }

    @Override
    public ISyncWrapper get() {
        // Until this has run at least once, the module has no SyncWrapper and setSyncService does
        // nothing.
        return provideSyncWrapper(module, syncWrapperProvider.get());
    }

    public static PlayerConnectionActivityModule_ProvideSyncWrapperFactory create(
            PlayerConnectionActivityModule module,
            Provider<SyncWrapper> syncWrapperProvider) {
        return new PlayerConnectionActivityModule_ProvideSyncWrapperFactory(
                module,
                syncWrapperProvider);
    }

    /** Proxies {@link PlayerConnectionActivityModule#bindSyncWrapper(SyncWrapper)}. */
    public static ISyncWrapper provideSyncWrapper(
            PlayerConnectionActivityModule instance, SyncWrapper syncWrapper) {
        // bindSyncWrapper stores its argument before returning it, so every call here, even a
        // direct one, replaces the module's stored wrapper.
        return Preconditions.checkNotNullFromProvides(
                instance.bindSyncWrapper(syncWrapper));
    }
}
