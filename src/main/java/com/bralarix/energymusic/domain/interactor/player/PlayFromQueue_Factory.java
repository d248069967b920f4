/*
 * Dagger factory that builds PlayFromQueue from four providers: the player wrapper, the media item
 * repository, the thread executor and the post-execution thread. create wraps the providers in a
 * factory. get reads every provider and forwards the values to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayFromQueue_Factory implements Factory<PlayFromQueue> {
  /**
   * Providers are stored unresolved and read only when get runs.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayFromQueue_Factory(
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
   * Each call reads all four providers again and returns a new PlayFromQueue, so no instance is
   * reused between calls.
   */
  @Override
  public PlayFromQueue get() {
    return newInstance(iPlayerWarpperProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the given providers without reading them.
   */
  public static PlayFromQueue_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayFromQueue_Factory(iPlayerWarpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, in constructor order.
   */
  public static PlayFromQueue newInstance(IPlayerWarpper iPlayerWarpper,
      IMediaItemRepository iMediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayFromQueue(iPlayerWarpper, iMediaItemRepository, threadExecutor, postExecutionThread);
  }
}
