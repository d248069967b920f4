/*
 * Emits the full list of genres by returning the repository's getGenres Observable as it is. The
 * use case takes no input, so its parameter type is Void.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.Genre;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetGenres
        extends GetMediaItem<List<Genre>, Void> {

    @Inject
    public GetGenres(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * noParams is never read, so any value, including null, can be passed.
     */
    @Override
    protected Observable<List<Genre>> buildUseCaseObservable(Void noParams) {
        return mediaItemRepository.getGenres();
    }
}
