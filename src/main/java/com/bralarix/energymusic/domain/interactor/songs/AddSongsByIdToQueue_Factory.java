/*
 * Dagger factory for the queue interactor. It keeps four providers, resolves each once per get(),
 * and builds a new interactor, so sharing of dependencies is decided by the providers alone.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSongsByIdToQueue_Factory implements Factory<AddSongsByIdToQueue> {
    /**
     * Supplies the player wrapper, which is passed first to the interactor.
     */
    private final Provider<IPlayerWarpper> warpperProvider;
    private final Provider<IMediaItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Only stores providers; none is queried here.
     */
    public AddSongsByIdToQueue_Factory(
            Provider<IPlayerWarpper> warpperProvider,
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        this.warpperProvider = warpperProvider;
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Static entry point that wraps the providers without resolving them.
     */
    public static AddSongsByIdToQueue_Factory create(
            Provider<IPlayerWarpper> warpperProvider,
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        return new AddSongsByIdToQueue_Factory(warpperProvider, repositoryProvider, executorProvider, threadProvider);
    }

    /**
     * Direct construction from resolved values in constructor order (wrapper, repository,
     * executor, thread); get() delegates here.
     */
    public static AddSongsByIdToQueue newInstance(
            IPlayerWarpper playerWrapper, IMediaItemRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new AddSongsByIdToQueue(playerWrapper, repository, executor, thread);
    }

    /**
     * Providers are read in field order on every call, and each call yields a distinct interactor
     * instance.
     */
    @Override
    public AddSongsByIdToQueue get() {
        return newInstance(warpperProvider.get(), repositoryProvider.get(), executorProvider.get(), threadProvider.get());
    }
}
