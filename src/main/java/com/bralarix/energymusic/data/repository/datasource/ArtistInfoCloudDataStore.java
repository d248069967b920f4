/*
 * Looks up artist info from the REST API by artist name and stores each result in ArtistInfoCache
 * keyed by artist id. The literal name "<unknown>" is rejected with MediaInfoNotFoundException
 * before any request is made.
 */
package com.bralarix.energymusic.data.repository.datasource;

import com.bralarix.energymusic.data.cache.ArtistInfoCache;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;
import com.bralarix.energymusic.data.exception.MediaInfoNotFoundException;
import com.bralarix.energymusic.data.net.MediaInfoRestApi;

import io.reactivex.Observable;

public class ArtistInfoCloudDataStore implements ArtistInfoDataStore {

    private final MediaInfoRestApi mediaInfoRestApi;
    private final ArtistInfoCache artistInfoCache;
    /**
     * Matched with equals, so only that exact, case-sensitive string is rejected. A null
     * artistName does not match and is passed on to the API.
     */
    private static final String UNKNOWN_ARTIST_NAMES = "<unknown>";

    /**
     * Instantiates a new Artist info cloud data store.
     *
     * @param mediaInfoRestApi the media info rest api
     * @param artistInfoCache  the artist info cache
     */
    public ArtistInfoCloudDataStore(MediaInfoRestApi mediaInfoRestApi, ArtistInfoCache artistInfoCache) {
        this.mediaInfoRestApi = mediaInfoRestApi;
        this.artistInfoCache = artistInfoCache;
    }

    @Override
    public Observable<ArtistInfoEntity> getArtistInfo(long artistId, String artistName) {
        if (UNKNOWN_ARTIST_NAMES.equals(artistName)) {
            // The exception is returned as an error Observable rather than thrown, so subscribers
            // get it through onError and nothing is cached.
            return Observable.error(new MediaInfoNotFoundException("<unknown> artists"));
        }
        return mediaInfoRestApi.getArtistInfo(artistName)
                .doOnNext(artistInfoEntity -> artistInfoCache.put(artistId, artistInfoEntity));
    }
}
