/*
 * Use case that emits the full song list from the media repository. It takes no parameters, so the
 * Void argument can only be null.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSongs extends GetMediaItem<List<Song>, Void> {

    @Inject
    public GetSongs(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Returns the repository's getSongs stream as it is, with no filtering or mapping. The params
     * argument is never read.
     */
    @Override
    protected Observable<List<Song>> buildUseCaseObservable(Void params) {
        return mediaItemRepository.getSongs();
    }
}
