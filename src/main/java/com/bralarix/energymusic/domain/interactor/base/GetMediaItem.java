/*
 * Root of the media-item query use cases: an observable use case that stores the media-item
 * repository and passes both executors to ObservableUseCase, extended by GetMediaItemById,
 * GetMediaItemByParentId, GetMediaItemByPath and GetMediaItemByPaths.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class GetMediaItem<T, Params> extends ObservableUseCase<T, Params> {

    protected final IMediaItemRepository mediaItemRepository;

    protected GetMediaItem(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

}
