/*
 * Contract for a cache of artist info entities keyed by a numeric id; put takes the id separately
 * from the entity it stores.
 */
package com.bralarix.energymusic.data.cache;

import com.bralarix.energymusic.data.entity.ArtistInfoEntity;

import io.reactivex.Observable;

import java.io.File;

public interface IArtistInfoCache {

    void evict(File file);

    void evictAll();

    Observable<ArtistInfoEntity> get(long id);

    boolean isCached(long id);

    boolean isExpired();

    boolean isExpired(long id);

    void put(long id, ArtistInfoEntity entity);
}
