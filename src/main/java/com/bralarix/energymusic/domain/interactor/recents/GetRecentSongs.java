/*
 * Wraps the repository's recent-songs stream as a parameterless use case that yields a list of
 * songs. The executor and post-execution thread are handed to the GetMediaItem base.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRecentSongs extends GetMediaItem<List<Song>, Void> {

    @Inject
    public GetRecentSongs(IMediaItemRepository mediaItemRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Void params) {
        // The Void argument is never read, so callers may pass null; the repository's Observable
        // is returned unchanged.
        return mediaItemRepository.getRecentSongs();
    }
}
