/*
 * Creates EnableDisableEqualizer controls for injection from three providers: the player wrapper,
 * thread executor and post-execution thread. get pulls one value from each provider and hands them
 * to newInstance in constructor order. create is a static builder that only stores the providers.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableEqualizer_Factory implements Factory<EnableDisableEqualizer> {
  /**
   * Keeping the provider defers looking up the player wrapper until a control is actually
   * requested.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EnableDisableEqualizer_Factory(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableEqualizer get() {
    // No instance is kept between calls, so each get builds a new EnableDisableEqualizer.
    return newInstance(
        playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static EnableDisableEqualizer_Factory create(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EnableDisableEqualizer_Factory(
        playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This constructs the control directly from ready values and bypasses the providers.
   */
  public static EnableDisableEqualizer newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new EnableDisableEqualizer(playerWarpper, threadExecutor, postExecutionThread);
  }
}
