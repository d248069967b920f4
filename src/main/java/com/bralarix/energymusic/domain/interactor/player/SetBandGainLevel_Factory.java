/*
 * Dagger Factory for SetBandGainLevel. On every get() it pulls the player wrapper and both
 * executors from their providers and constructs a new use case.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBandGainLevel_Factory implements Factory<SetBandGainLevel> {
  /**
   * Source of the IPlayerWarpper; it is queried again on each get() rather than once.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the three providers unchanged; nothing is resolved until an instance is requested.
   */
  public SetBandGainLevel_Factory(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creation point that forwards to the constructor without extra logic.
   */
  public static SetBandGainLevel_Factory create(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetBandGainLevel_Factory(playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from concrete dependencies, used by get() and usable without providers.
   */
  public static SetBandGainLevel newInstance(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetBandGainLevel(playerWarpper, threadExecutor, postExecutionThread);
  }

  /**
   * Arguments resolve left to right (wrapper, then thread executor, then post-execution thread),
   * so every call yields a separate SetBandGainLevel.
   */
  @Override
  public SetBandGainLevel get() {
    return newInstance(playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
