/*
 * Creates PlayRandomGenreSong use cases on request. It holds four providers for the player
 * wrapper, repository, thread executor and post-execution thread. get resolves all of them and
 * passes the values to newInstance, which calls the constructor directly. create is a static way
 * to build the factory from the same four providers without resolving any of them.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomGenreSong_Factory implements Factory<PlayRandomGenreSong> {
  /**
   * The providers are stored as given, so a dependency is looked up each time get runs rather than
   * once at construction.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomGenreSong_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayRandomGenreSong get() {
    // The arguments are read in constructor order: player, repository, thread executor, then
    // post-execution thread. A new PlayRandomGenreSong is returned on every call.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PlayRandomGenreSong_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomGenreSong_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This is usable without providers when the caller already holds all four dependencies.
   */
  public static PlayRandomGenreSong newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayRandomGenreSong(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
