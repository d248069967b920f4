/*
 * Contract of the family cache, keyed by a string reference, with the same read, expiry, put and
 * queued or synchronous eviction operations as the device cache; AudioDeviceFamilyCache implements
 * it and also stores each family's devices.
 */
package com.bralarix.energymusic.data.cache;

import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface IAudioDeviceFamilyCache {

    void evict(File file);

    void evictAll();

    void evictAllSync();

    void evictSync(File file);

    Observable<AudioDeviceFamilyEntity> get(String reference);

    Observable<List<AudioDeviceFamilyEntity>> getAll();

    boolean isCached(String reference);

    boolean isExpired();

    boolean isExpired(String reference);

    void put(AudioDeviceFamilyEntity entity);

    void put(List<AudioDeviceFamilyEntity> entities);
}
