/*
 * Returns the repository's album list through the GetMediaItem base, which supplies the shared
 * thread executor and post-execution thread.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAlbums extends GetMediaItem<List<Album>, Void> {

    @Inject
    public GetAlbums(IMediaItemRepository mediaItemRepository,
                     ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<Album>> buildUseCaseObservable(Void unused) {
        return mediaItemRepository.getAlbums();
    }
}
