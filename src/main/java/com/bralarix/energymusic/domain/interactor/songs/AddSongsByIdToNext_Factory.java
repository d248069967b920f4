/*
 * Dagger factory for the play-next interactor. It stores four providers, one per constructor
 * argument. Each get() call pulls one value from each provider and builds a new interactor, so any
 * sharing of dependencies depends entirely on what the providers return.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSongsByIdToNext_Factory implements Factory<AddSongsByIdToNext> {
    /**
     * Supplies the player wrapper, the first constructor argument.
     */
    private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

    private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Keeps the providers as given; nothing is resolved at construction time.
     */
    public AddSongsByIdToNext_Factory(
            Provider<IPlayerWarpper> iPlayerWarpperProvider,
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.iPlayerWarpperProvider = iPlayerWarpperProvider;
        this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static creation path that wraps the providers without querying them.
     */
    public static AddSongsByIdToNext_Factory create(
            Provider<IPlayerWarpper> iPlayerWarpperProvider,
            Provider<IMediaItemRepository> mediaItemRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AddSongsByIdToNext_Factory(iPlayerWarpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Direct construction from resolved values. The argument order matches the interactor's
     * constructor: wrapper, repository, executor, thread.
     */
    public static AddSongsByIdToNext newInstance(
            IPlayerWarpper playerWrapper, IMediaItemRepository mediaItemRepository, ThreadExecutor executor, PostExecutionThread thread) {
        return new AddSongsByIdToNext(playerWrapper, mediaItemRepository, executor, thread);
    }

    /**
     * Resolves all four providers on every call in the same order and passes the results to
     * newInstance, returning a distinct interactor each time.
     */
    @Override
    public AddSongsByIdToNext get() {
        return newInstance(iPlayerWarpperProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
