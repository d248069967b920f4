/*
 * Dagger factory for PlayPause that holds providers for the player wrapper, thread executor and
 * post-execution thread. get resolves all three and forwards the values to newInstance, which
 * calls the constructor.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPause_Factory implements Factory<PlayPause> {
  /**
   * Providers are stored unresolved and read only when get runs.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayPause_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads every provider again and builds a new PlayPause, so instances are not shared.
   */
  @Override
  public PlayPause get() {
    return newInstance(iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PlayPause_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayPause_Factory(iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs PlayPause directly from dependencies that are already resolved.
   */
  public static PlayPause newInstance(IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayPause(iPlayerWarpper, threadExecutor, postExecutionThread);
  }
}
