/*
 * Supplies PlayGenre instances to the injector. It keeps providers for the player wrapper, the
 * media item repository, the thread executor and the post-execution thread. When an instance is
 * requested, get reads each provider in constructor order and passes the results to newInstance,
 * which invokes the PlayGenre constructor. The static create method builds the factory without
 * touching any provider.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayGenre_Factory implements Factory<PlayGenre> {
  /**
   * The four provider fields are final and set once in the constructor. They are dereferenced only
   * inside get.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayGenre_Factory(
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
  public PlayGenre get() {
    // No instance is cached here, so each get call yields a new PlayGenre built from fresh
    // provider lookups.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * This only wraps the providers, and no provider is queried until get is called.
   */
  public static PlayGenre_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayGenre_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static PlayGenre newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayGenre(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
