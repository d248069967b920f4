/*
 * Builds GetSongByPath use cases for Dagger by pulling a repository, a worker executor and a
 * post-execution thread from three providers and handing them to the use case's constructor. Every
 * get() call queries the providers again, and this class keeps no use case of its own.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongByPath_Factory implements Factory<GetSongByPath> {
  /**
   * The three providers are set once in the constructor and never replaced.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSongByPath_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the providers in constructor order and returns a new use case on each call. Whether
   * the dependencies are shared between calls depends on how the providers are scoped.
   */
  @Override
  public GetSongByPath get() {
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the given providers. It does not resolve them yet.
   */
  public static GetSongByPath_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSongByPath_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from ready dependencies without going through the providers.
   * get() also routes through here.
   */
  public static GetSongByPath newInstance(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSongByPath(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
