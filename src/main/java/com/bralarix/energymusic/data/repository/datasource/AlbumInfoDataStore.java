package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.entity.AlbumInfoEntity;

import io.reactivex.Observable;

/**
 * Interface that represents the Data Store from which the album info will be retrieved.
 */
public interface AlbumInfoDataStore {

    /**
     * Gets an {@link Observable} which will emit an {@link AlbumInfoEntity}.
     *
     * @param albumId    the album id
     * @param artistName the artist name
     * @param albumName  the album name
     * @return the album info
     */
    Observable<AlbumInfoEntity> getAlbumInfo(long albumId, String artistName, String albumName);
}
