/*
 * Looks up album info from the REST API by artist and album name, then stores each result in
 * AlbumInfoCache under the album id. That is the same key AlbumInfoDiskDataStore uses to read.
 */
package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.AlbumInfoCache;
import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.net.MediaInfoRestApi;

import io.reactivex.Observable;

public class AlbumInfoCloudDataStore implements AlbumInfoDataStore {

    private final MediaInfoRestApi mediaInfoRestApi;
    private final AlbumInfoCache albumInfoCache;

    /**
     * Instantiates a new Album info cloud data store
     *
     * @param mediaInfoRestApi the media info rest api
     * @param albumInfoCache   the album info cache
     */
    public AlbumInfoCloudDataStore(MediaInfoRestApi mediaInfoRestApi, AlbumInfoCache albumInfoCache) {
        this.mediaInfoRestApi = mediaInfoRestApi;
        this.albumInfoCache = albumInfoCache;
    }

    @Override
    public Observable<AlbumInfoEntity> getAlbumInfo(long albumId, String artistName, String albumName) {
        // The API lookup uses only the two names. albumId is used only as the cache key.
        return mediaInfoRestApi.getAlbumInfo(artistName, albumName)
                .flatMap(album -> {
                    // An empty entity gets build() called on it and is still emitted and cached,
                    // so callers receive an entity instead of no item.
                    if (album.isEmpty())
                        album.build();
                    return Observable.just(album);
                })
                .doOnNext(albumInfoEntity -> albumInfoCache.put(albumId, albumInfoEntity));
    }
}
