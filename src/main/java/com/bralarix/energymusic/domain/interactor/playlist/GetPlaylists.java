/*
 * Use case that returns the repository's Observable list of all playlists; it takes no argument,
 * so the type parameter is Void.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Callers pass null as the Void argument, and buildUseCaseObservable ignores it.
 */
public class GetPlaylists extends GetMediaItem<List<Playlist>, Void> {
    @Inject
    public GetPlaylists(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<Playlist>> buildUseCaseObservable(Void aVoid) {
        // The list comes straight from the repository call, with no filtering or sorting done
        // here.
        return mediaItemRepository.getPlaylists();
    }
}
