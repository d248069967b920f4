package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.entity.ArtistInfoEntity;

import io.reactivex.Observable;

/**
 * The interface Artist info data store.
 */
public interface ArtistInfoDataStore {

    /**
     * Gets an {@link Observable} which will emit an {@link ArtistInfoEntity}.
     *
     * @param artistId   the artist id
     * @param artistName the artist name
     * @return the artist info
     */
    Observable<ArtistInfoEntity> getArtistInfo(long artistId, String artistName);
}
