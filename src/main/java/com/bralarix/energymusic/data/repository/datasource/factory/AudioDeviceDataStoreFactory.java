package com.bralarix.energymusic.data.repository.datasource.factory;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bralarix.energymusic.data.cache.AudioDeviceCache;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache;
import com.bralarix.energymusic.data.net.AudioDeviceRestApi;
import com.bralarix.energymusic.data.repository.datasource.AudioDeviceCloudDataStore;
import com.bralarix.energymusic.data.repository.datasource.AudioDeviceDataStore;
import com.bralarix.energymusic.data.repository.datasource.AudioDeviceDiskDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link AudioDeviceDataStore}.
 */
@Singleton
public class AudioDeviceDataStoreFactory {

    private static final String TAG = AudioDeviceDataStoreFactory.class.getName();

    private final ConnectivityManager mConnectivityManager;
    private final AudioDeviceRestApi mAudioDeviceRestApi;
    private final AudioDeviceCache mAudioDeviceCache;
    private final AudioDeviceFamilyCache mAudioDeviceFamilyCache;

    @Inject
    public AudioDeviceDataStoreFactory(ConnectivityManager connectivityManager,
                                       AudioDeviceRestApi audioDeviceRestApi,
                                       AudioDeviceCache audioDeviceCache,
                                       AudioDeviceFamilyCache audioDeviceFamilyCache) {
        mConnectivityManager = connectivityManager;
        mAudioDeviceRestApi = audioDeviceRestApi;
        mAudioDeviceCache = audioDeviceCache;
        mAudioDeviceFamilyCache = audioDeviceFamilyCache;
    }

    private boolean isWifiConnectionPresent() {
        final NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Loading all devices goes to the cloud store only over Wi-Fi and when the device cache has
     * expired. Otherwise the disk store answers, even if no device has ever been cached.
     */
    public AudioDeviceDataStore createAudioDeviceDataStore() {
        AudioDeviceDataStore audioDeviceDataStore;

        // Wi-Fi is checked first, so a stale cache is not evicted while it is the only copy.
        if (isWifiConnectionPresent() && mAudioDeviceCache.isExpired()) {
            Log.d(TAG, "Cloud data store for all Audio Devices");
            audioDeviceDataStore = this.createCloud();
        } else {
            Log.d(TAG, "Disk data store for all Audio Devices");
            audioDeviceDataStore = this.createDisk();
        }

        return audioDeviceDataStore;
    }

    /**
     * Loading one device uses the disk store without Wi-Fi, or when the cache has not expired and
     * also holds this id. Otherwise a stale cache or an unknown id both fall back to the cloud
     * store.
     */
    public AudioDeviceDataStore createAudioDeviceDataStore(String audioDeviceId) {
        AudioDeviceDataStore audioDeviceDataStore;

        // Expiry is checked first, so isCached is never asked about an expired cache.
        if (!isWifiConnectionPresent() || !mAudioDeviceCache.isExpired() && mAudioDeviceCache.isCached(audioDeviceId)) {
            Log.d(TAG, "Disk data store for " + audioDeviceId + " Audio Device");
            audioDeviceDataStore = createDisk();
        } else {
            Log.d(TAG, "Cloud data store for " + audioDeviceId + " Audio Device");
            audioDeviceDataStore = createCloud();
        }

        return audioDeviceDataStore;
    }

    /**
     * Follows the same rule as the all-devices lookup, but uses the family cache's own expiry. So
     * families can come from the cloud while devices come from disk, or the other way round.
     */
    public AudioDeviceDataStore createAudioDeviceFamilyDataStore() {
        AudioDeviceDataStore audioDeviceDataStore;

        if (isWifiConnectionPresent() && mAudioDeviceFamilyCache.isExpired()) {
            Log.d(TAG, "Cloud data store for all Audio Device Families");
            audioDeviceDataStore = this.createCloud();
        } else {
            Log.d(TAG, "Disk data store for all Audio Device Families");
            audioDeviceDataStore = this.createDisk();
        }

        return audioDeviceDataStore;
    }

    /**
     * The id is looked up in the family cache, not the device cache. A device can be cached on
     * disk while its family still comes from the cloud.
     */
    public AudioDeviceDataStore createAudioDeviceFamilyDataStore(String audioDeviceId) {
        AudioDeviceDataStore audioDeviceDataStore;

        if (!isWifiConnectionPresent() || !mAudioDeviceFamilyCache.isExpired() && mAudioDeviceFamilyCache.isCached(audioDeviceId)) {
            Log.d(TAG, "Disk data store for " + audioDeviceId + " Audio Device Family");
            audioDeviceDataStore = createDisk();
        } else {
            Log.d(TAG, "Cloud data store for " + audioDeviceId + " Audio Device Family");
            audioDeviceDataStore = createCloud();
        }

        return audioDeviceDataStore;
    }

    /**
     * Create {@link AudioDeviceDataStore} to retrieve data from the Cloud.
     */
    public AudioDeviceDataStore createCloud() {
        // Each call builds a new store object. Every store gets the same two cache instances held
        // by this singleton factory.
        return new AudioDeviceCloudDataStore(mAudioDeviceRestApi, mAudioDeviceFamilyCache,
                mAudioDeviceCache);
    }

    /**
     * Create {@link AudioDeviceDataStore} to retrieve data from the disk cache.
     */
    public AudioDeviceDataStore createDisk() {
        return new AudioDeviceDiskDataStore(mAudioDeviceFamilyCache, mAudioDeviceCache);
    }
}
