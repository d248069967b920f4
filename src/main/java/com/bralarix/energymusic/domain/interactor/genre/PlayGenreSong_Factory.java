/*
 * Builds PlayGenreSong use cases for dependency injection from four providers: a player wrapper, a
 * media item repository, a thread executor and a post-execution thread. The create method only
 * stores the providers. The get method asks each provider for a value at call time and hands the
 * four values to newInstance, which calls the PlayGenreSong constructor in the same argument
 * order.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayGenreSong_Factory implements Factory<PlayGenreSong> {
  /**
   * The provider itself is kept, not its value, so nothing is resolved until get runs.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayGenreSong_Factory(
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
  public PlayGenreSong get() {
    // Every call asks all four providers again and returns a new PlayGenreSong. Whether two
    // results share dependencies depends only on what the providers hand back.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PlayGenreSong_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayGenreSong_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * This builds the use case directly from ready values and skips the providers, keeping the same
   * argument order as the constructor.
   */
  public static PlayGenreSong newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayGenreSong(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
