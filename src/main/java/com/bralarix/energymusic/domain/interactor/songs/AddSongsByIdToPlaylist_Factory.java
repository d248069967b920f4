/*
 * Dagger factory for the add-to-playlist interactor. It holds one provider per constructor
 * argument and builds a new interactor on each get() from freshly pulled values.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSongsByIdToPlaylist_Factory implements Factory<AddSongsByIdToPlaylist> {
    private final Provider<IMediaItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Stores the providers without resolving them.
     */
    public AddSongsByIdToPlaylist_Factory(
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Static entry point that only wraps the providers.
     */
    public static AddSongsByIdToPlaylist_Factory create(
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        return new AddSongsByIdToPlaylist_Factory(repositoryProvider, executorProvider, threadProvider);
    }

    /**
     * Constructs the interactor straight from already resolved values, in constructor order; get()
     * funnels through here.
     */
    public static AddSongsByIdToPlaylist newInstance(
            IMediaItemRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new AddSongsByIdToPlaylist(repository, executor, thread);
    }

    /**
     * Each call queries the repository, executor and thread providers in that order and returns a
     * distinct interactor.
     */
    @Override
    public AddSongsByIdToPlaylist get() {
        return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
    }
}
