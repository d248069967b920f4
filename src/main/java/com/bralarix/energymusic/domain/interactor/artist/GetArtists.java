/*
 * Use case that emits the artist list by delegating straight to the media item repository held by
 * its GetMediaItem base, which also receives the thread executor and post-execution thread.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.Artist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetArtists extends GetMediaItem<List<Artist>, Void>{

    @Inject
    public GetArtists(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Void aVoid) {
        // The Void argument is never read, so callers may pass null. The repository's stream is
        // returned unchanged, with no retry or error handling added at this level.
        return mediaItemRepository.getArtists();
    }
}
