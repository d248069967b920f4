/*
 * Creates PlaySongs instances for Dagger's Factory interface. It holds a provider for the player
 * wrapper, the media repository and the two threading objects. get() asks every provider for a
 * value and forwards the results to newInstance, which runs the PlaySongs constructor. create() is
 * the static way to build the factory from those four providers.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySongs_Factory implements Factory<PlaySongs> {
  /**
   * The provider is kept rather than its value, so every get() call resolves the player wrapper
   * again. Scoping in the binding decides whether that yields the same object.
   */
  private final Provider<IPlayerWarpper> iPlayerWarpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlaySongs_Factory(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.iPlayerWarpperProvider = iPlayerWarpperProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlaySongs get() {
    // The four Provider.get() calls run in argument order on each invocation. Any failure inside a
    // provider surfaces here, before PlaySongs is constructed.
    return newInstance(iPlayerWarpperProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PlaySongs_Factory create(Provider<IPlayerWarpper> iPlayerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlaySongs_Factory(iPlayerWarpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds PlaySongs straight from resolved dependencies. Both get() and outside callers go
   * through this single constructor call.
   */
  public static PlaySongs newInstance(IPlayerWarpper iPlayerWarpper,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlaySongs(iPlayerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
