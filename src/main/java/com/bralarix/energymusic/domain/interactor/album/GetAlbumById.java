/*
 * Streams the album with the given id straight from the repository's getAlbumById, with no mapping
 * or filtering.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAlbumById extends GetMediaItemById<Album, GetMediaItemById.Params> {

    @Inject
    public GetAlbumById(IMediaItemRepository mediaItemRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Params params) {
        return mediaItemRepository.getAlbumById(params.getMediaItemId());
    }
}
