/*
 * Builds CancelTimer controls from three providers: the player wrapper, the thread executor and
 * the post-execution thread. get resolves the three providers in constructor order and passes the
 * values to newInstance. create only wraps the providers.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTimer_Factory implements Factory<CancelTimer> {
  /**
   * Only the provider is held, so the player wrapper is fetched each time get runs.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CancelTimer_Factory(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CancelTimer get() {
    // Every call returns a new CancelTimer built from fresh provider lookups. Nothing is cached in
    // the factory.
    return newInstance(
        playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CancelTimer_Factory create(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CancelTimer_Factory(
        playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This builds the control straight from values, in the same order as the constructor.
   */
  public static CancelTimer newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CancelTimer(playerWarpper, threadExecutor, postExecutionThread);
  }
}
