/*
 * Use case that fetches the songs of one genre. It passes the parent id from its params to the
 * repository's getGenreSongs query. Dagger creates it through the @Inject constructor, which
 * forwards the repository and both threads to the base class.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSongsByGenre extends GetMediaItemByParentId<List<Song>, GetMediaItemByParentId.Params> {

    @Inject
    public GetSongsByGenre(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * params must be non-null, since getParentId is called on it directly. The repository stream
     * is returned without changes.
     */
    @Override
    protected Observable buildUseCaseObservable(GetMediaItemByParentId.Params params) {
        return mediaItemRepository.getGenreSongs(params.getParentId());
    }
}
