/*
 * Dagger Factory that builds AddAlbumsByIdToNext from four Providers. On every call, get pulls one
 * value from each provider and passes them to newInstance, so repeated calls give separate use
 * case instances. create only wraps the providers in a factory, and newInstance builds the use
 * case directly from dependencies that are already resolved, skipping the providers entirely.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAlbumsByIdToNext_Factory implements Factory<AddAlbumsByIdToNext> {
    /**
     * Each dependency is kept as a Provider, so nothing is looked up until get runs.
     */
    private final Provider<IPlayerWarpper> playerProvider;

    private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public AddAlbumsByIdToNext_Factory(
            Provider<IPlayerWarpper> playerProvider,
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.playerProvider = playerProvider;
        this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public AddAlbumsByIdToNext get() {
        // The order must match the use case constructor: player, repository, executor,
        // post-execution thread. Swapping two providers of the same type would not be caught by
        // the compiler.
        return newInstance(
                playerProvider.get(),
                mediaItemRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static AddAlbumsByIdToNext_Factory create(
            Provider<IPlayerWarpper> playerProvider,
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AddAlbumsByIdToNext_Factory(
                playerProvider,
                mediaItemRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Builds the use case from values the caller has already resolved.
     */
    public static AddAlbumsByIdToNext newInstance(
            IPlayerWarpper player,
            IMediaItemRepository mediaItemRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddAlbumsByIdToNext(
                player, mediaItemRepository, threadExecutor, postExecutionThread);
    }
}
