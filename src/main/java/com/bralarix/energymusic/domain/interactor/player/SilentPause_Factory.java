/*
 * Makes SilentPause objects for injection from three Providers held in final fields. Each get()
 * call resolves every Provider again and passes the results to newInstance, so every call returns
 * a new SilentPause. create() is the static entry point that wraps the providers in a factory.
 * newInstance() builds the use case from values that are already resolved and does no provider
 * lookups.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilentPause_Factory implements Factory<SilentPause> {
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SilentPause_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SilentPause get() {
    // The three lookups happen on every call, so the scoping of each Provider decides whether its
    // dependency is shared between the use cases built here.
    return newInstance(
        iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SilentPause_Factory create(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SilentPause_Factory(
        iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order must follow the SilentPause constructor, which hands all three values to its
   * base class.
   */
  public static SilentPause newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SilentPause(playerWarpper, threadExecutor, postExecutionThread);
  }
}
