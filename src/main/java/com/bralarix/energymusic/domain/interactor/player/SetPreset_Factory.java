/*
 * Dagger Factory for SetPreset. It keeps providers for the player wrapper and the two executors,
 * and each get() combines their current values into a new SetPreset.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPreset_Factory implements Factory<SetPreset> {
  /**
   * Queried for the IPlayerWarpper each time get() runs.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Holds the providers without resolving them.
   */
  public SetPreset_Factory(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static factory that forwards to the constructor and adds nothing.
   */
  public static SetPreset_Factory create(Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetPreset_Factory(playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a SetPreset directly from supplied dependencies; get() uses this path too.
   */
  public static SetPreset newInstance(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetPreset(playerWarpper, threadExecutor, postExecutionThread);
  }

  /**
   * Arguments are evaluated left to right (wrapper, thread executor, post-execution thread), and a
   * new object is returned on every call.
   */
  @Override
  public SetPreset get() {
    return newInstance(playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
