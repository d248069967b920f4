/*
 * Dagger factory for Repeat that holds providers for the player wrapper, thread executor and
 * post-execution thread. get resolves all three and forwards the values to newInstance, which
 * calls the constructor.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repeat_Factory implements Factory<Repeat> {
  /**
   * Providers are stored unresolved and read only when get runs.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Repeat_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads every provider again and builds a new Repeat, so instances are not shared.
   */
  @Override
  public Repeat get() {
    return newInstance(iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Repeat_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Repeat_Factory(iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs Repeat directly from dependencies that are already resolved.
   */
  public static Repeat newInstance(IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new Repeat(iPlayerWarpper, threadExecutor, postExecutionThread);
  }
}
