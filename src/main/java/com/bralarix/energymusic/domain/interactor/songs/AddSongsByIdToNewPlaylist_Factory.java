/*
 * Dagger factory for the new-playlist interactor. It keeps one provider per constructor argument,
 * and on each get() it asks every provider for a value and builds a fresh interactor from them.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSongsByIdToNewPlaylist_Factory implements Factory<AddSongsByIdToNewPlaylist> {
    private final Provider<IMediaItemRepository> repositoryProvider;

    private final Provider<ThreadExecutor> executorProvider;

    private final Provider<PostExecutionThread> threadProvider;

    public AddSongsByIdToNewPlaylist_Factory(
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
    }

    /**
     * Static entry point that only wraps the three providers; no provider is queried until get()
     * runs.
     */
    public static AddSongsByIdToNewPlaylist_Factory create(
            Provider<IMediaItemRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<PostExecutionThread> threadProvider) {
        return new AddSongsByIdToNewPlaylist_Factory(repositoryProvider, executorProvider, threadProvider);
    }

    /**
     * Builds the interactor directly from ready values, bypassing the providers; get() delegates
     * here.
     */
    public static AddSongsByIdToNewPlaylist newInstance(
            IMediaItemRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new AddSongsByIdToNewPlaylist(repository, executor, thread);
    }

    /**
     * Providers are read in constructor order (repository, executor, then thread), and each call
     * returns a new instance.
     */
    @Override
    public AddSongsByIdToNewPlaylist get() {
        return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
    }
}
