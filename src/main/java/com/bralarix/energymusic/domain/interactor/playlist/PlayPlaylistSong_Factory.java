/*
 * Supplies PlayPlaylistSong instances from four providers: the player wrapper, the media item
 * repository, a ThreadExecutor and a PostExecutionThread. The factory keeps the providers without
 * reading them. On every get() call it resolves all four, in constructor order, and passes them to
 * newInstance, which invokes the PlayPlaylistSong constructor. create is a static way to build the
 * factory from the same providers.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPlaylistSong_Factory implements Factory<PlayPlaylistSong> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayPlaylistSong_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayPlaylistSong get() {
    // The values are read again on every call, so each PlayPlaylistSong gets whatever its
    // providers return at that moment. The argument order has to follow the constructor's
    // parameter order.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static PlayPlaylistSong_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayPlaylistSong_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, with no provider
   * involved.
   */
  public static PlayPlaylistSong newInstance(IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayPlaylistSong(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
