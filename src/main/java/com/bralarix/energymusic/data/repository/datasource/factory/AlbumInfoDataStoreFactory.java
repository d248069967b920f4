package com.bralarix.energymusic.data.repository.datasource.factory;

import android.util.Log;

import com.bralarix.energymusic.data.cache.AlbumInfoCache;
import com.bralarix.energymusic.data.net.Connectivity;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory;
import com.bralarix.energymusic.data.repository.datasource.AlbumInfoCloudDataStore;
import com.bralarix.energymusic.data.repository.datasource.AlbumInfoDataStore;
import com.bralarix.energymusic.data.repository.datasource.AlbumInfoDiskDataStore;
import com.bralarix.energymusic.domain.settings.IPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class responsible for creating instances of various {@link AlbumInfoDataStore}
 * implementations.
 */
@Singleton
public class AlbumInfoDataStoreFactory {

    private static final String TAG = AlbumInfoDataStoreFactory.class.getCanonicalName();

    private final Connectivity connectivity;
    private final AlbumInfoCache albumInfoCache;
    private final MediaInfoRestApiFactory mediaInfoRestApiFactory;
    private final IPreferences preferences;

    /**
     * Constructs a {@link AlbumInfoDataStoreFactory}.
     */
    @Inject
    public AlbumInfoDataStoreFactory(MediaInfoRestApiFactory mediaInfoRestApiFactory,
                                     AlbumInfoCache albumInfoCache, Connectivity connectivity, IPreferences preferences) {
        this.mediaInfoRestApiFactory = mediaInfoRestApiFactory;
        this.albumInfoCache = albumInfoCache;
        this.connectivity = connectivity;
        this.preferences = preferences;
    }

    /**
     * @param albumId to check if cached
     * @return true if data should be loaded from cache
     */
    private boolean shouldUseCache(long albumId) {
        // An unexpired cache entry is always used, whatever the mode. Once the entry has expired,
        // the cloud is chosen unless the mode is 2, or the mode is 1 without Wi-Fi. Any other mode
        // value goes to the cloud. For example, an expired entry in mode 1 on mobile data serves
        // the expired cached data. The preference is read once, so both comparisons see the same
        // mode.
        int downloadMode = preferences.getDownloadMediaInfoModePreference();
        // Download mode 2 never downloads; mode 1 downloads only over Wi-Fi
        return !this.albumInfoCache.isExpired(albumId)
                || downloadMode == 2
                || (downloadMode == 1 && !connectivity.isConnectedWifi());
    }

    /**
     * Create {@link AlbumInfoDataStore} to retrieve data.
     */
    public AlbumInfoDataStore create(long albumId, String albumName, String artistName) {

        AlbumInfoDataStore albumInfoDataStore;

        // The choice is made on every call and not remembered, so a later call for the same album
        // can switch stores.
        if (this.shouldUseCache(albumId)) {
            albumInfoDataStore = this.createDisk();
            Log.d(TAG, "Disk data store for album: " + albumName + "_" + artistName);
        } else {
            albumInfoDataStore = this.createCloud();
            Log.d(TAG, "Cloud data store for album: " + albumName + "_" + artistName);
        }

        return albumInfoDataStore;
    }

    /**
     * Create {@link AlbumInfoDataStore} from remote data store.
     */
    public AlbumInfoDataStore createCloud() {
        // The cloud store receives the same cache instance that the disk store reads from.
        return new AlbumInfoCloudDataStore(mediaInfoRestApiFactory.create(), albumInfoCache);
    }

    /**
     * Create {@link AlbumInfoDataStore} from disk data store.
     */
    public AlbumInfoDataStore createDisk() {
        return new AlbumInfoDiskDataStore(albumInfoCache);
    }

}
