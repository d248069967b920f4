/*
 * Supplies SetTimer instances to the dependency-injection graph by keeping one Provider for each
 * of the three constructor arguments. get() pulls a fresh value from every Provider on each call
 * and passes them to newInstance, so every call builds a new SetTimer. create() only wraps the
 * providers, while newInstance() is the bare constructor call with no provider lookups.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTimer_Factory implements Factory<SetTimer> {
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetTimer_Factory(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetTimer get() {
    // Values are pulled in constructor-argument order: player wrapper, thread executor, then
    // post-execution thread.
    return newInstance(
        playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetTimer_Factory create(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetTimer_Factory(
        playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes ready instances instead of providers, so callers that already hold the dependencies can
   * build a SetTimer without a Provider.
   */
  public static SetTimer newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SetTimer(playerWarpper, threadExecutor, postExecutionThread);
  }
}
