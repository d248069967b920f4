/*
 * Dagger Factory for Seek. It keeps providers for the player wrapper and the two executors, and
 * each get() asks all three and builds a new Seek.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Seek_Factory implements Factory<Seek> {
  /**
   * Supplies the IPlayerWarpper; every Seek built here receives whatever this provider returns at
   * that moment.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so dependency lookup is deferred to get().
   */
  public Seek_Factory(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static wrapper around the constructor; it adds no caching.
   */
  public static Seek_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Seek_Factory(iPlayerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs a Seek from values already in hand; get() uses the same path.
   */
  public static Seek newInstance(IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new Seek(iPlayerWarpper, threadExecutor, postExecutionThread);
  }

  /**
   * The providers are queried left to right (wrapper, thread executor, post-execution thread), and
   * a fresh Seek results from each call.
   */
  @Override
  public Seek get() {
    return newInstance(iPlayerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
