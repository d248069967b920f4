/*
 * Builds PlayAlbumSong use cases for Dagger. Providers for the player wrapper, media-item
 * repository, thread executor and post-execution thread are stored on construction. Each get()
 * draws one value from every Provider and passes them, in that order, to the PlayAlbumSong
 * constructor through newInstance. That order matches the constructor's parameter list, so
 * reordering the Providers here or there would hand a dependency to the wrong parameter.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAlbumSong_Factory implements Factory<PlayAlbumSong> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayAlbumSong_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a separate PlayAlbumSong. Whether the player wrapper and repository are
   * shared between instances depends on the Provider bindings.
   */
  @Override
  public PlayAlbumSong get() {
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * A static counterpart of the constructor, taking the four Providers in the same order.
   */
  public static PlayAlbumSong_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayAlbumSong_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link PlayAlbumSong#PlayAlbumSong} */
  public static PlayAlbumSong newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayAlbumSong(
        player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
