/*
 * Builds SilentPlay objects for injection from three stored Providers. get() reads each Provider
 * at call time and hands the values to newInstance, so every call gives a new SilentPlay. create()
 * wraps the providers in a factory without resolving them. newInstance() is the direct constructor
 * call, for callers that already hold the player wrapper and both executors.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilentPlay_Factory implements Factory<SilentPlay> {
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SilentPlay_Factory(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SilentPlay get() {
    // Nothing is cached between calls, so each get() builds a new SilentPlay.
    return newInstance(
        iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SilentPlay_Factory create(
      Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SilentPlay_Factory(
        iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * No provider is touched here, so this path works even outside the injection graph.
   */
  public static SilentPlay newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SilentPlay(playerWarpper, threadExecutor, postExecutionThread);
  }
}
