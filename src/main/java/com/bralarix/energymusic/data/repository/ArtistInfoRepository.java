/*
 * Looks up artist info by asking the factory for a data store suited to the media id and artist
 * name. It queries that store with the same two values and maps each emitted entity to the domain
 * ArtistInfo. Unlike the album path, it applies no cover preference or image rewriting.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.ArtistInfoDataStoreFactory;
import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistInfoRepository implements IArtistInfoRepository {

    private final ArtistInfoDataStoreFactory artistInfoDataStoreFactory;

    private final MediaInfoEntityMapper mediaInfoEntityMapper;

    @Inject
    public ArtistInfoRepository(
            ArtistInfoDataStoreFactory artistInfoDataStoreFactory,
            MediaInfoEntityMapper mediaInfoEntityMapper
    ) {
        this.artistInfoDataStoreFactory = artistInfoDataStoreFactory;
        this.mediaInfoEntityMapper = mediaInfoEntityMapper;
    }

    /**
     * The same mediaId and artistName go to both create and getArtistInfo, so the chosen store is
     * the one the query is meant for.
     */
    @Override
    public Observable<ArtistInfo> getInfo(long mediaId, String artistName) {
        return artistInfoDataStoreFactory.create(mediaId, artistName).getArtistInfo(mediaId, artistName)
                .map(mediaInfoEntityMapper::transform);
    }
}
