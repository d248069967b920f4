/*
 * Use case that fetches an artist's songs. It passes the parent id from its params to the
 * repository's getArtistSongs query and does nothing more to the stream afterwards.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetSongsByArtist extends GetMediaItemByParentId<List<Song>, GetMediaItemByParentId.Params> {

    /**
     * params must be non-null. A null value fails at getParentId before the repository is queried.
     */
    @Override
    protected Observable buildUseCaseObservable(GetMediaItemByParentId.Params params) {
        return mediaItemRepository.getArtistSongs(params.getParentId());
    }

    /**
     * Only subclasses or classes in this package can call this constructor.
     */
    protected GetSongsByArtist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }
}
