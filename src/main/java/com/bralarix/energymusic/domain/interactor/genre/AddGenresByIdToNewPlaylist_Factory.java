/*
 * Supplies AddGenresByIdToNewPlaylist instances to Dagger, using three Providers it holds from
 * construction: the repository, the worker executor and the post-execution thread. On every call,
 * get() asks each provider for a value and passes the values to newInstance, which builds a fresh
 * use case with new. create wraps a set of providers in a new factory. newInstance can also be
 * called directly with dependencies that are already resolved.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGenresByIdToNewPlaylist_Factory implements Factory<AddGenresByIdToNewPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddGenresByIdToNewPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Dependencies are resolved again on each call, so whether two instances share a repository or
   * executors depends on how those providers are scoped.
   */
  @Override
  public AddGenresByIdToNewPlaylist get() {
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddGenresByIdToNewPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddGenresByIdToNewPlaylist_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddGenresByIdToNewPlaylist newInstance(
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddGenresByIdToNewPlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
