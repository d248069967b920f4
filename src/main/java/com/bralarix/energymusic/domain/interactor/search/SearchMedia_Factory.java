/*
 * Builds SearchMedia instances for dependency injection. create stores providers of the
 * repository, the thread executor and the post-execution thread, get resolves them on each call,
 * and newInstance calls the constructor with values the caller already has.
 */
package com.bralarix.energymusic.domain.interactor.search;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMedia_Factory implements Factory<SearchMedia> {
  /**
   * Holding providers rather than values defers every lookup until get runs.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchMedia_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchMedia get() {
    // Every call asks each provider again and returns a new SearchMedia; whether the dependencies
    // are shared between calls depends on how the providers are scoped.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Calls no provider; the returned factory stays lazy until get.
   */
  public static SearchMedia_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchMedia_Factory(
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies to {@link SearchMedia#SearchMedia(IMediaItemRepository, ThreadExecutor, PostExecutionThread)} */
  public static SearchMedia newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Uses the given values directly, so no provider lookup takes place.
    return new SearchMedia(
        mediaItemRepository,
        threadExecutor,
        postExecutionThread);
  }
}
