/*
 * Creates PlayRecentSongs for dependency injection from providers of the player wrapper, the
 * repository, the thread executor and the post-execution thread. create only stores them, get
 * resolves all four on each call and forwards them to newInstance, and newInstance invokes the
 * constructor with ready values.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRecentSongs_Factory implements Factory<PlayRecentSongs> {
  /**
   * The wrapper provider may return null, and the Nullable constructor parameter accepts it; no
   * check is made here.
   */
  private final Provider<IPlayerWarpper> warpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRecentSongs_Factory(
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
  public PlayRecentSongs get() {
    // Each call queries every provider again and builds a new use case; the arguments are passed
    // in the constructor's order: wrapper, repository, executor and post-execution thread.
    return newInstance(
        warpperProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the result.
   */
  public static PlayRecentSongs_Factory create(
      Provider<IPlayerWarpper> warpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRecentSongs_Factory(
        warpperProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies to {@link PlayRecentSongs#PlayRecentSongs(IPlayerWarpper, IMediaItemRepository, ThreadExecutor, PostExecutionThread)} */
  public static PlayRecentSongs newInstance(
      IPlayerWarpper warpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Receives resolved dependencies directly, bypassing the providers.
    return new PlayRecentSongs(
        warpper,
        mediaItemRepository,
        threadExecutor,
        postExecutionThread);
  }
}
