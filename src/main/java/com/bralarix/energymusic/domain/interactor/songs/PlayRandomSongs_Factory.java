/*
 * Dagger factory for PlayRandomSongs. It holds four providers: the player wrapper, the repository,
 * the worker executor and the post-execution thread. It builds a new use case from their values on
 * each request, and because nothing is cached, every get() resolves all four providers again.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomSongs_Factory implements Factory<PlayRandomSongs> {
  private final Provider<IPlayerWarpper> warpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomSongs_Factory(
      Provider<IPlayerWarpper> warpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.warpperProvider = warpperProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the four providers in the same order as the use case constructor's parameters,
   * wrapper first, and returns a fresh instance each time.
   */
  @Override
  public PlayRandomSongs get() {
    return newInstance(
        warpperProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that stores the four providers without resolving any of them.
   */
  public static PlayRandomSongs_Factory create(
      Provider<IPlayerWarpper> warpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomSongs_Factory(warpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping the providers. get()
   * routes through here as well.
   */
  public static PlayRandomSongs newInstance(IPlayerWarpper warpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PlayRandomSongs(warpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
