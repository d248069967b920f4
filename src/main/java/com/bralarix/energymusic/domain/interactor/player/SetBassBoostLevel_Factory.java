/*
 * Dagger Factory for SetBassBoostLevel. It stores providers for the player wrapper and the two
 * executors, and builds a new use case from their current values on each get().
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBassBoostLevel_Factory implements Factory<SetBassBoostLevel> {
  /**
   * Asked for the IPlayerWarpper each time an instance is built, not once up front.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only records the providers; no provider is invoked during construction.
   */
  public SetBassBoostLevel_Factory(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static factory method that simply wraps the constructor.
   */
  public static SetBassBoostLevel_Factory create(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetBassBoostLevel_Factory(playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies; get() delegates here as well.
   */
  public static SetBassBoostLevel newInstance(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetBassBoostLevel(playerWarpper, threadExecutor, postExecutionThread);
  }

  /**
   * Providers are called in argument order (wrapper, thread executor, post-execution thread), and
   * each call returns a distinct SetBassBoostLevel.
   */
  @Override
  public SetBassBoostLevel get() {
    return newInstance(playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
