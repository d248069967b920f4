/*
 * Supplies PlayPlaylist instances. The factory stores four providers: the player wrapper, the
 * media item repository, a ThreadExecutor and a PostExecutionThread. Each get() resolves them in
 * that order and passes the results to newInstance, which calls the PlayPlaylist constructor.
 * Because resolution waits until get(), building the factory with create or the constructor
 * triggers no lookups.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPlaylist_Factory implements Factory<PlayPlaylist> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayPlaylist_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayPlaylist get() {
    // Every call produces a separate PlayPlaylist. Whether its dependencies are shared with
    // earlier instances is decided by the bindings behind the providers, not here.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the given providers in a new factory and reads none of them.
   */
  public static PlayPlaylist_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayPlaylist_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already have all four
   * dependencies.
   */
  public static PlayPlaylist newInstance(IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayPlaylist(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
