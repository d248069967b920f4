/*
 * Serves album info from AlbumInfoCache by album id only. The artist and album names exist only to
 * match the AlbumInfoDataStore signature and are ignored.
 */
package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.AlbumInfoCache;
import com.bralarix.energymusic.data.entity.AlbumInfoEntity;

import io.reactivex.Observable;

public class AlbumInfoDiskDataStore implements com.bralarix.energymusic.data.repository.datasource.AlbumInfoDataStore {

    private final AlbumInfoCache albumInfoCache;

    public AlbumInfoDiskDataStore(AlbumInfoCache albumInfoCache) {
        this.albumInfoCache = albumInfoCache;
    }

    @Override
    public Observable<AlbumInfoEntity> getAlbumInfo(long albumId, String artistName, String albumName) {
        return albumInfoCache.get(albumId);
    }
}
