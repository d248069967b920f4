/*
 * Dagger factory for the favourites interactor. Each get() pulls one value from each of its three
 * providers and builds a new interactor, with no instance cached between calls.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSongsToFavourite_Factory implements Factory<AddSongsToFavourite> {
    private final Provider<IMediaItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Stores the providers without querying them.
     */
    public AddSongsToFavourite_Factory(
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
    public static AddSongsToFavourite_Factory create(Provider<IMediaItemRepository> repositoryProvider,
                                                     Provider<ThreadExecutor> executorProvider,
                                                     Provider<PostExecutionThread> threadProvider) {
        return new AddSongsToFavourite_Factory(repositoryProvider, executorProvider, threadProvider);
    }

    /**
     * Builds the interactor directly from resolved values in constructor order; get() delegates
     * here.
     */
    public static AddSongsToFavourite newInstance(
            IMediaItemRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new AddSongsToFavourite(repository, executor, thread);
    }

    /**
     * Resolves the repository, executor and thread in that order on every call, so two calls
     * return two separate interactors.
     */
    @Override
    public AddSongsToFavourite get() {
        return newInstance(repositoryProvider.get(), executorProvider.get(), threadProvider.get());
    }
}
