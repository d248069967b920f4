/*
 * Dagger Factory for SetGainLevel. It wraps providers for the player wrapper and both executors,
 * resolving them afresh each time get() builds an instance.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGainLevel_Factory implements Factory<SetGainLevel> {
  /**
   * Provides the IPlayerWarpper passed to each new SetGainLevel.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Saves the providers as they are; resolution waits until get().
   */
  public SetGainLevel_Factory(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static helper that just calls the constructor.
   */
  public static SetGainLevel_Factory create(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetGainLevel_Factory(playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Creates a SetGainLevel from concrete values; get() funnels through this method.
   */
  public static SetGainLevel newInstance(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetGainLevel(playerWarpper, threadExecutor, postExecutionThread);
  }

  /**
   * Resolves wrapper, thread executor and post-execution thread in that order, then returns a new
   * SetGainLevel.
   */
  @Override
  public SetGainLevel get() {
    return newInstance(playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
