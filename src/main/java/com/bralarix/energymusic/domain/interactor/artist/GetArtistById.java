/*
 * Looks up one Artist by id and returns the repository's Observable for it unchanged. The
 * repository and executors come through the base class constructor.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Represents a use case to get artist by id.
 */
public class GetArtistById extends GetMediaItemById<Artist, GetMediaItemById.Params> {


    @Inject
    public GetArtistById(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread){

        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Artist> buildUseCaseObservable(Params params) {

        // Whatever the repository emits, including errors or an empty stream, passes straight
        // through to the subscriber.
        return mediaItemRepository.getArtistById(params.getMediaItemId());
    }
}
