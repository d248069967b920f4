/*
 * Supplies PlaySongsById objects to Dagger. The factory keeps one Provider for each of the four
 * constructor dependencies. Each get() call resolves all four and passes them to newInstance,
 * which calls the constructor. create() wraps the providers into a factory. newInstance can also
 * be called directly with dependencies that are already resolved, so it skips the providers.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySongsById_Factory implements Factory<PlaySongsById> {
  /**
   * Providers are stored instead of values, so each dependency is resolved again on every get()
   * call. Whether that gives a new or a shared object depends on how each provider is bound.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlaySongsById_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlaySongsById get() {
    // The arguments are resolved left to right: player wrapper, repository, thread executor,
    // post-execution thread. This order must match the constructor's parameters, and because the
    // four types differ, a mismatch fails to compile.
    return newInstance(iPlayerWarpperProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PlaySongsById_Factory create(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlaySongsById_Factory(iPlayerWarpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Public and static so the dependencies can be passed in directly without providers. This keeps
   * the construction call in one place for get() and for any outside caller.
   */
  public static PlaySongsById newInstance(IPlayerWarpper iPlayerWarpper,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlaySongsById(iPlayerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
