/*
 * Supplies PlayRandomPlaylist instances. The factory holds providers for the player wrapper, the
 * media item repository, a ThreadExecutor and a PostExecutionThread. get() resolves the four in
 * that order on every call and passes the values to newInstance, which calls the
 * PlayRandomPlaylist constructor. create and the public constructor only store the providers, so
 * no lookup happens before get().
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomPlaylist_Factory implements Factory<PlayRandomPlaylist> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomPlaylist_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayRandomPlaylist get() {
    // A new PlayRandomPlaylist is created on each call. Whether the dependencies handed to it are
    // shared is left to how each provider is bound.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Returns a factory wrapping the providers without reading any of them.
   */
  public static PlayRandomPlaylist_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomPlaylist_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers construct the use case from dependencies they already have, without any
   * providers.
   */
  public static PlayRandomPlaylist newInstance(IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayRandomPlaylist(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
