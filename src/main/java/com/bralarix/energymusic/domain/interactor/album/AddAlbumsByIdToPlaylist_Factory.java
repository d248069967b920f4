/*
 * Dagger Factory that builds AddAlbumsByIdToPlaylist from three Providers. On every call, get
 * resolves each provider and passes the values to newInstance, so each call produces a new use
 * case. create only wraps the providers, and newInstance builds the use case directly from values
 * that are already resolved.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlbumsByIdToPlaylist_Factory implements Factory<AddAlbumsByIdToPlaylist> {
    /**
     * Providers are stored rather than resolved, so dependency lookup waits until get runs.
     */
    private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public AddAlbumsByIdToPlaylist_Factory(
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public AddAlbumsByIdToPlaylist get() {
        // The order must match the use case constructor: repository, then executor, then
        // post-execution thread.
        return newInstance(
                mediaItemRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static AddAlbumsByIdToPlaylist_Factory create(
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AddAlbumsByIdToPlaylist_Factory(
                mediaItemRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Lets callers that already hold the dependencies bypass the providers.
     */
    public static AddAlbumsByIdToPlaylist newInstance(
            IMediaItemRepository mediaItemRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddAlbumsByIdToPlaylist(
                mediaItemRepository, threadExecutor, postExecutionThread);
    }
}
