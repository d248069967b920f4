/*
 * Looks up a single song by media-item id and source, and exposes the repository's observable as
 * the use case result.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSongById extends GetMediaItemById<Song, GetMediaItemById.Params> {

    @Inject
    public GetSongById(IMediaItemRepository mediaItemRepository,
                       ThreadExecutor executor, PostExecutionThread thread) {
        super(mediaItemRepository, executor, thread);
    }

    /**
     * Both params values go straight to getSongById with no filtering or mapping, so the emissions
     * and errors are exactly the repository's.
     */
    @Override
    protected Observable<Song> buildUseCaseObservable(Params params) {
        return mediaItemRepository.getSongById(params.getMediaItemId(), params.getSource());
    }

}
