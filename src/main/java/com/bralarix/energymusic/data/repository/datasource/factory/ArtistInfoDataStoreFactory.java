/*
 * Chooses where artist info is read from. create asks shouldUseCache whether the shared
 * ArtistInfoCache may serve the artist, then returns either a disk store over that cache or a
 * cloud store built from a fresh REST API plus the same cache. The decision reads cache expiry,
 * the download-mode preference and Wi-Fi state on every call, so two calls for one artist can get
 * different stores.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import android.util.Log;

import com.bralarix.energymusic.data.cache.ArtistInfoCache;
import com.bralarix.energymusic.data.net.Connectivity;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory;
import com.bralarix.energymusic.data.repository.datasource.ArtistInfoCloudDataStore;
import com.bralarix.energymusic.data.repository.datasource.ArtistInfoDataStore;
import com.bralarix.energymusic.data.repository.datasource.ArtistInfoDiskDataStore;
import com.bralarix.energymusic.domain.settings.IPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class responsible for creating instances of various {@link ArtistInfoDataStore}
 * implementations.
 */
@Singleton
public class ArtistInfoDataStoreFactory {

    private static final String TAG = AlbumInfoDataStoreFactory.class.getCanonicalName();

    private final Connectivity connectivity;
    private final ArtistInfoCache artistInfoCache;
    private final MediaInfoRestApiFactory mediaInfoRestApiFactory;
    private final IPreferences preferences;

    /**
     * Constructs a {@link ArtistInfoDataStoreFactory}.
     */
    @Inject
    public ArtistInfoDataStoreFactory(MediaInfoRestApiFactory mediaInfoRestApiFactory,
                              ArtistInfoCache artistInfoCache, Connectivity connectivity, IPreferences preferences) {
        this.mediaInfoRestApiFactory = mediaInfoRestApiFactory;
        this.artistInfoCache = artistInfoCache;
        this.connectivity = connectivity;
        this.preferences = preferences;
    }

    /**
     * @return true if data should be loaded from cache
     */
    private boolean shouldUseCache(long artistId) {
        // Download mode 2 never downloads; mode 1 downloads only over Wi-Fi
        return !this.artistInfoCache.isExpired(artistId)
                || this.preferences.getDownloadMediaInfoModePreference() == 2
                || (this.preferences.getDownloadMediaInfoModePreference() == 1 && !this.connectivity.isConnectedWifi());
    }

    /**
     * Create {@link ArtistInfoDataStore} to retrieve data.
     */
    public ArtistInfoDataStore create(long artistId, String artistName) {

        ArtistInfoDataStore artistInfoDataStore;

        // Example: mode 1 with an expired entry and no Wi-Fi gives the disk store; mode 0 with an
        // expired entry gives the cloud store whatever the network; an unexpired entry gives the
        // disk store in every mode.
        if (this.shouldUseCache(artistId)) {
            artistInfoDataStore = this.createDisk();
            // Only the name is logged; the id alone decides which store is built.
            Log.d(TAG, "Disk data store for artist: " + artistName);
        } else {
            artistInfoDataStore = this.createCloud();
            Log.d(TAG, "Cloud data store for artist: " + artistName);
        }

        return artistInfoDataStore;
    }

    /**
     * Create {@link ArtistInfoDataStore} from remote data store.
     */
    public ArtistInfoDataStore createCloud() {
        // A new API instance is created on each call, while the cache is the same object the disk
        // store reads.
        return new ArtistInfoCloudDataStore(this.mediaInfoRestApiFactory.create(), this.artistInfoCache);
    }

    /**
     * Create {@link ArtistInfoDataStore} from disk data store.
     */
    public ArtistInfoDataStore createDisk() {
        // Built from the cache alone, so its results are limited to what the cache holds.
        return new ArtistInfoDiskDataStore(this.artistInfoCache);
    }

}
