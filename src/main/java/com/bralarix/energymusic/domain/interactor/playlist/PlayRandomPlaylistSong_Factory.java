/*
 * Supplies PlayRandomPlaylistSong instances from four stored providers: the player wrapper, the
 * media item repository, a ThreadExecutor and a PostExecutionThread. No provider is read when the
 * factory is constructed or returned by create. Each get() call resolves all four in constructor
 * order and hands them to newInstance, which calls the PlayRandomPlaylistSong constructor, so
 * every call yields a new use case.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomPlaylistSong_Factory implements Factory<PlayRandomPlaylistSong> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomPlaylistSong_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayRandomPlaylistSong get() {
    // The providers are queried afresh on each call, and the order of the arguments must match the
    // constructor's parameter order exactly.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry that just wraps the four providers; resolving them waits until get().
   */
  public static PlayRandomPlaylistSong_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomPlaylistSong_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static PlayRandomPlaylistSong newInstance(IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayRandomPlaylistSong(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
