/*
 * Dagger factory for GetSongs. It holds providers for the repository, the worker executor and the
 * post-execution thread, and it creates a new use case from them on demand. No instance is kept,
 * so every get() resolves the three providers again.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongs_Factory implements Factory<GetSongs> {
  /**
   * All three provider fields are final and are set only in the constructor.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSongs_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Pulls each provider once, in the order the constructor expects, and returns a new use case.
   */
  @Override
  public GetSongs get() {
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static GetSongs_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSongs_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates the use case from ready dependencies and bypasses the providers. get() uses the same
   * path.
   */
  public static GetSongs newInstance(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSongs(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
