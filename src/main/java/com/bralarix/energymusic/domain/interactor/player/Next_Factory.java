/*
 * Dagger factory for Next that holds providers for the player wrapper, thread executor and
 * post-execution thread. get resolves them and forwards the values to newInstance, which calls the
 * constructor.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Next_Factory implements Factory<Next> {
  /**
   * Providers are stored unresolved and read only when get runs.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Next_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all three providers again and builds a new Next, so instances are not shared.
   */
  @Override
  public Next get() {
    return newInstance(iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Next_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Next_Factory(iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs Next directly from resolved dependencies.
   */
  public static Next newInstance(IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new Next(iPlayerWarpper, threadExecutor, postExecutionThread);
  }
}
