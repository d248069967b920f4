/*
 * Reads artist info from ArtistInfoCache by artist id only. The artist name exists only for the
 * ArtistInfoDataStore signature and is ignored, so no request is made here.
 */
package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.ArtistInfoCache;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;

import io.reactivex.Observable;

public class ArtistInfoDiskDataStore implements com.bralarix.energymusic.data.repository.datasource.ArtistInfoDataStore {

    private final ArtistInfoCache artistInfoCache;

    public ArtistInfoDiskDataStore(ArtistInfoCache artistInfoCache) {
        this.artistInfoCache = artistInfoCache;
    }

    @Override
    public Observable<ArtistInfoEntity> getArtistInfo(long artistId, String artistName) {
        return artistInfoCache.get(artistId);
    }
}
