/*
 * Creates PlayRandomRecentSongs for dependency injection from four providers: the player wrapper,
 * the repository, the thread executor and the post-execution thread. create only keeps the
 * providers, get resolves all four on each call and passes them to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomRecentSongs_Factory implements Factory<PlayRandomRecentSongs> {
  /**
   * This provider may yield null, which the constructor accepts through its Nullable parameter;
   * the factory passes the value on without checking it.
   */
  private final Provider<IPlayerWarpper> warpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomRecentSongs_Factory(
      Provider<IPlayerWarpper> warpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.warpperProvider = warpperProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayRandomRecentSongs get() {
    // All four providers are queried in the constructor's parameter order on every call, so each
    // call gives a new use case, while whether dependencies are shared follows the providers'
    // scoping.
    return newInstance(
        warpperProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Resolves nothing; the provider lookups are deferred until get is called.
   */
  public static PlayRandomRecentSongs_Factory create(
      Provider<IPlayerWarpper> warpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomRecentSongs_Factory(
        warpperProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies to {@link PlayRandomRecentSongs#PlayRandomRecentSongs(IPlayerWarpper, IMediaItemRepository, ThreadExecutor, PostExecutionThread)} */
  public static PlayRandomRecentSongs newInstance(
      IPlayerWarpper warpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Takes already resolved values, so no provider is involved on this path.
    return new PlayRandomRecentSongs(
        warpper,
        mediaItemRepository,
        threadExecutor,
        postExecutionThread);
  }
}
