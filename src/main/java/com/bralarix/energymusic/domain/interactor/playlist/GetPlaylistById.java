/*
 * Use case that returns the repository's Observable for the playlist whose id is carried in the
 * shared GetMediaItemById.Params. The repository field comes from the base class, and all the
 * lookup work happens in that repository call.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPlaylistById extends GetMediaItemById<Playlist, GetMediaItemById.Params> {
    @Inject
    public GetPlaylistById(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Playlist> buildUseCaseObservable(GetMediaItemById.Params params) {
        // The id goes to the repository as given; what is emitted for an unknown id depends on
        // getPlaylistById.
        return mediaItemRepository.getPlaylistById(params.getMediaItemId());
    }
}
