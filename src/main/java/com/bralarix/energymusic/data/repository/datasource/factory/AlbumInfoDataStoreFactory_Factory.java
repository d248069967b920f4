/*
 * Dagger factory that builds AlbumInfoDataStoreFactory from four providers. The static create only
 * wraps the providers, get pulls one value from each in constructor order and calls the
 * constructor, and newInstance builds the object from values the caller already holds.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import com.bralarix.energymusic.data.cache.AlbumInfoCache;
import com.bralarix.energymusic.data.net.Connectivity;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory;
import com.bralarix.energymusic.domain.settings.IPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumInfoDataStoreFactory_Factory implements Factory<AlbumInfoDataStoreFactory> {
    /**
     * Providers rather than instances are stored, so nothing is resolved until get runs.
     */
    private final Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider;

    private final Provider<AlbumInfoCache> albumInfoCacheProvider;

    private final Provider<Connectivity> connectivityProvider;

    private final Provider<IPreferences> preferencesProvider;

    public AlbumInfoDataStoreFactory_Factory(
            Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider,
            Provider<AlbumInfoCache> albumInfoCacheProvider,
            Provider<Connectivity> connectivityProvider,
            Provider<IPreferences> preferencesProvider) {
        this.mediaInfoRestApiFactoryProvider = mediaInfoRestApiFactoryProvider;
        this.albumInfoCacheProvider = albumInfoCacheProvider;
        this.connectivityProvider = connectivityProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * get does no caching of its own: every call builds a new AlbumInfoDataStoreFactory from fresh
     * provider values.
     */
    @Override
    public AlbumInfoDataStoreFactory get() {
        // Argument order must match the constructor: REST API factory, cache, connectivity,
        // preferences; swapping two providers of different types would not compile, so order
        // mistakes show up at build time.
        return new AlbumInfoDataStoreFactory(
                mediaInfoRestApiFactoryProvider.get(),
                albumInfoCacheProvider.get(),
                connectivityProvider.get(),
                preferencesProvider.get());
    }

    /**
     * Stores the four providers unchanged; resolution happens later in get.
     */
    public static AlbumInfoDataStoreFactory_Factory create(
            Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider,
            Provider<AlbumInfoCache> albumInfoCacheProvider,
            Provider<Connectivity> connectivityProvider,
            Provider<IPreferences> preferencesProvider) {
        return new AlbumInfoDataStoreFactory_Factory(
                mediaInfoRestApiFactoryProvider,
                albumInfoCacheProvider,
                connectivityProvider,
                preferencesProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the four dependencies.
     */
    public static AlbumInfoDataStoreFactory newInstance(MediaInfoRestApiFactory mediaInfoRestApiFactory,
                                                        AlbumInfoCache albumInfoCache, Connectivity connectivity, IPreferences preferences) {
        return new AlbumInfoDataStoreFactory(mediaInfoRestApiFactory, albumInfoCache, connectivity, preferences);
    }
}
