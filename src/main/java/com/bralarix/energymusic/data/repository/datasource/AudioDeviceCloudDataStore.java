package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.AudioDeviceCache;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache;
import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;
import com.bralarix.energymusic.data.net.AudioDeviceRestApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link com.bralarix.energymusic.data.repository.datasource.AudioDeviceDataStore} implementation based on connections
 * to the api (Cloud).
 */
public class AudioDeviceCloudDataStore implements AudioDeviceDataStore {

    private final com.bralarix.energymusic.data.net.AudioDeviceRestApi audioDeviceRestApi;
    private final com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache audioDeviceFamilyCache;
    private final AudioDeviceCache audioDeviceCache;

    /**
     * Construct a {@link com.bralarix.energymusic.data.repository.datasource.AudioDeviceDataStore} based on
     * connections to the API (Cloud).
     *
     * @param audioDeviceRestApi     {@link com.bralarix.energymusic.data.net.AudioDeviceRestApi} implementation to retrieve data from the API.
     * @param audioDeviceFamilyCache {@link com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache} to cache the data.
     * @param audioDeviceCache       {@link AudioDeviceCache} to cache the data.
     */
    public AudioDeviceCloudDataStore(com.bralarix.energymusic.data.net.AudioDeviceRestApi audioDeviceRestApi, com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache audioDeviceFamilyCache,
                                     AudioDeviceCache audioDeviceCache) {
        this.audioDeviceRestApi = audioDeviceRestApi;
        this.audioDeviceFamilyCache = audioDeviceFamilyCache;
        this.audioDeviceCache = audioDeviceCache;
    }

    @Override
    public Observable<AudioDeviceEntity> getAudioDeviceByReference(String deviceReference) {
        // Fetch the device from the API and cache it
        return audioDeviceRestApi.getAudioDeviceByReference(deviceReference).doOnNext(audioDeviceCache::put);
    }

    @Override
    public Observable<List<AudioDeviceFamilyEntity>> getAudioDeviceFamilies() {
        // doOnNext caches only emitted items, so a failed request leaves the cache untouched. If
        // put throws, the stream ends with that error.
        return this.audioDeviceRestApi.getAudioDeviceFamilies().doOnNext(audioDeviceFamilyCache::put);
    }

    @Override
    public Observable<AudioDeviceFamilyEntity> getAudioDeviceFamilyByReference(String reference) {
        // A single family is cached through the same family cache that holds the full list.
        return this.audioDeviceRestApi.getAudioDeviceFamilyByReference(reference).doOnNext(audioDeviceFamilyCache::put);
    }

    @Override
    public Observable<List<AudioDeviceEntity>> getAudioDevices() {
        // Device lists go into the same cache that single-device lookups fill.
        return this.audioDeviceRestApi.getAudioDevices().doOnNext(audioDeviceCache::put);
    }

    @Override
    public Observable<List<AudioDeviceEntity>> getAudioDevicesByFamily(String familyReference) {
        // The API filters by family here. The disk store instead reads the devices from the cached
        // family entity.
        return this.audioDeviceRestApi.getAudioDevicesByFamily(familyReference).doOnNext(audioDeviceCache::put);
    }
}
