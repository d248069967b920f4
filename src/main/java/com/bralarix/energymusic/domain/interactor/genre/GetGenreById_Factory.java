/*
 * Supplies GetGenreById instances to Dagger from three Providers stored at construction:
 * repository, worker executor and post-execution thread. On every call, get() resolves each
 * provider and hands the values to newInstance, which creates a new use case with new. create
 * wraps providers in a new factory. newInstance builds the use case from dependencies that are
 * already resolved.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenreById_Factory implements Factory<GetGenreById> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetGenreById_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks the providers again, so sharing of the repository or executors between
   * instances depends on provider scoping.
   */
  @Override
  public GetGenreById get() {
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetGenreById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGenreById_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetGenreById newInstance(
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetGenreById(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
