/*
 * Looks up a single song by its path and returns the repository's observable without mapping it.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByPath;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSongByPath extends GetMediaItemByPath<Song, GetMediaItemByPath.Params> {

    /**
     * The constructor is protected, so code outside this package that does not subclass this class
     * cannot call it directly. The executor and post-execution thread are passed on to the base
     * class.
     */
    @Inject
    protected GetSongByPath(IMediaItemRepository mediaItemRepository, ThreadExecutor executor,
                            PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, executor, postExecutionThread);
    }

    @Override
    protected Observable<Song> buildUseCaseObservable(Params params) {
        return mediaItemRepository.getSongByPath(params.getPath());
    }

}
