/*
 * Answers every AudioDeviceDataStore query from two local caches and makes no network calls.
 * Single-device lookups and the full device list come from AudioDeviceCache. Family lookups come
 * from AudioDeviceFamilyCache. Lookups by reference use each cache's get, and list queries use
 * getAll. Devices of a family are not filtered out of the device cache. They are read from the
 * cached family entity, so they match whatever that family held when it was cached.
 */
package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.AudioDeviceCache;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache;
import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link com.bralarix.energymusic.data.repository.datasource.AudioDeviceDataStore} implementation based on file system data store.
 */
public class AudioDeviceDiskDataStore implements AudioDeviceDataStore {

    /**
     * Backs the family queries and also the devices-by-family query.
     */
    private final com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache audioDeviceFamilyCache;

    /**
     * Used only for the single-device lookup and the full device list.
     */
    private final AudioDeviceCache audioDeviceCache;

    /**
     * Construct a {@link com.bralarix.energymusic.data.repository.datasource.AudioDeviceDataStore} based file system data store.
     *
     * @param audioDeviceFamilyCache     A file system cache.
     * @param audioDeviceCache {@link AudioDeviceCache} to cache the data.
     */
    public AudioDeviceDiskDataStore(com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache audioDeviceFamilyCache, AudioDeviceCache audioDeviceCache) {
        this.audioDeviceFamilyCache = audioDeviceFamilyCache;
        this.audioDeviceCache = audioDeviceCache;
    }

    @Override
    public Observable<AudioDeviceEntity> getAudioDeviceByReference(String deviceReference) {
        return this.audioDeviceCache.get(deviceReference);
    }

    @Override
    public Observable<List<AudioDeviceFamilyEntity>> getAudioDeviceFamilies() {
        return this.audioDeviceFamilyCache.getAll();
    }

    @Override
    public Observable<AudioDeviceFamilyEntity> getAudioDeviceFamilyByReference(String familyReference) {
        return this.audioDeviceFamilyCache.get(familyReference);
    }

    @Override
    public Observable<List<AudioDeviceEntity>> getAudioDevices() {
        return this.audioDeviceCache.getAll();
    }

    @Override
    public Observable<List<AudioDeviceEntity>> getAudioDevicesByFamily(String familyReference) {
        // This reads from the family cache, not audioDeviceCache, so a device cached on its own
        // but absent from its family's list is not returned here.
        return this.audioDeviceFamilyCache.get(familyReference).map(AudioDeviceFamilyEntity::getAudioDevices);
    }
}
