/*
 * Dagger factory for ArtistInfoDataStoreFactory, holding one provider per constructor argument.
 * The static create wraps providers, get resolves each one and builds the object, and newInstance
 * builds it directly from supplied values.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import com.bralarix.energymusic.data.cache.ArtistInfoCache;
import com.bralarix.energymusic.data.net.Connectivity;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory;
import com.bralarix.energymusic.domain.settings.IPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistInfoDataStoreFactory_Factory implements Factory<ArtistInfoDataStoreFactory> {
    /**
     * Each provider is asked for its value only inside get, not at construction time.
     */
    private final Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider;

    private final Provider<ArtistInfoCache> artistInfoCacheProvider;

    private final Provider<Connectivity> connectivityProvider;

    private final Provider<IPreferences> preferencesProvider;

    public ArtistInfoDataStoreFactory_Factory(
            Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider,
            Provider<ArtistInfoCache> artistInfoCacheProvider,
            Provider<Connectivity> connectivityProvider,
            Provider<IPreferences> preferencesProvider) {
        this.mediaInfoRestApiFactoryProvider = mediaInfoRestApiFactoryProvider;
        this.artistInfoCacheProvider = artistInfoCacheProvider;
        this.connectivityProvider = connectivityProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Every call yields a new ArtistInfoDataStoreFactory; any single shared instance has to come
     * from whoever holds this factory, since nothing is cached here.
     */
    @Override
    public ArtistInfoDataStoreFactory get() {
        // Values are fetched in constructor order: REST API factory, cache, connectivity,
        // preferences.
        return new ArtistInfoDataStoreFactory(
                mediaInfoRestApiFactoryProvider.get(),
                artistInfoCacheProvider.get(),
                connectivityProvider.get(),
                preferencesProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved here.
     */
    public static ArtistInfoDataStoreFactory_Factory create(
            Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider,
            Provider<ArtistInfoCache> artistInfoCacheProvider,
            Provider<Connectivity> connectivityProvider,
            Provider<IPreferences> preferencesProvider) {
        return new ArtistInfoDataStoreFactory_Factory(
                mediaInfoRestApiFactoryProvider,
                artistInfoCacheProvider,
                connectivityProvider,
                preferencesProvider);
    }

    /**
     * Direct construction path for callers that already hold the four dependencies, skipping the
     * providers.
     */
    public static ArtistInfoDataStoreFactory newInstance(MediaInfoRestApiFactory mediaInfoRestApiFactory,
                                                         ArtistInfoCache artistInfoCache, Connectivity connectivity, IPreferences preferences) {
        return new ArtistInfoDataStoreFactory(mediaInfoRestApiFactory, artistInfoCache, connectivity, preferences);
    }
}
