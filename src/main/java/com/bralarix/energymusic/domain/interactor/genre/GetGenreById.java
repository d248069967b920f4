/*
 * Emits the genre whose id comes in the params by returning the repository's getGenreById
 * Observable directly. No mapping or filtering is applied, so whatever that Observable emits or
 * fails with reaches the subscriber unchanged.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetGenreById
        extends GetMediaItemById<Genre, GetMediaItemById.Params> {

    @Inject
    public GetGenreById(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Genre> buildUseCaseObservable(Params params) {
        return mediaItemRepository.getGenreById(params.getMediaItemId());
    }
}
