/*
 * Builds Shuffle objects for injection from three Providers kept in final fields. get() resolves
 * all three Providers each time it runs and forwards the values to newInstance, so no Shuffle is
 * ever reused between calls. create() is a static way to make the factory from the same providers,
 * and newInstance() calls the Shuffle constructor directly with already-resolved values.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Shuffle_Factory implements Factory<Shuffle> {
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Shuffle_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Shuffle get() {
    // Provider order matches the Shuffle constructor: player wrapper first, executors after.
    return newInstance(
        iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Shuffle_Factory create(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Shuffle_Factory(
        iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The parameter is named playerWarpper while the field is iPlayerWarpperProvider; only position
   * matters when the values are forwarded.
   */
  public static Shuffle newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new Shuffle(playerWarpper, threadExecutor, postExecutionThread);
  }
}
