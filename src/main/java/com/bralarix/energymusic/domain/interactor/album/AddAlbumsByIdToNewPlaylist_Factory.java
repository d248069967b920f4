/*
 * Dagger Factory that builds AddAlbumsByIdToNewPlaylist from three Providers. On every call, get
 * pulls a value from each provider and passes them to newInstance, so each call yields a new use
 * case. create only wraps the providers, and newInstance builds the use case directly from values
 * that are already resolved.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlbumsByIdToNewPlaylist_Factory implements Factory<AddAlbumsByIdToNewPlaylist> {
    /**
     * Providers are stored rather than resolved, so dependency lookup waits until get runs.
     */
    private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public AddAlbumsByIdToNewPlaylist_Factory(
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public AddAlbumsByIdToNewPlaylist get() {
        // The argument order must match the use case constructor: repository, then executor, then
        // post-execution thread.
        return newInstance(
                mediaItemRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static AddAlbumsByIdToNewPlaylist_Factory create(
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AddAlbumsByIdToNewPlaylist_Factory(
                mediaItemRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Lets callers that already hold the dependencies bypass the providers.
     */
    public static AddAlbumsByIdToNewPlaylist newInstance(
            IMediaItemRepository mediaItemRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddAlbumsByIdToNewPlaylist(
                mediaItemRepository, threadExecutor, postExecutionThread);
    }
}
