/*
 * Contract of the device cache, keyed by a string reference: reads of one entry or all entries,
 * existence and expiry checks, single and bulk puts, and evictions offered both queued and on the
 * calling thread.
 */
package com.bralarix.energymusic.data.cache;

import com.bralarix.energymusic.data.entity.AudioDeviceEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface IAudioDeviceCache {

    void evict(File file);

    void evictAll();

    void evictAllSync();

    void evictSync(File file);

    Observable<AudioDeviceEntity> get(String reference);

    Observable<List<AudioDeviceEntity>> getAll();

    boolean isCached(String reference);

    boolean isExpired();

    boolean isExpired(String reference);

    void put(AudioDeviceEntity entity);

    void put(List<AudioDeviceEntity> entities);
}
