/*
 * Builds PlayRandomAlbumSong use cases for Dagger. It keeps Providers for the player wrapper,
 * media-item repository, thread executor and post-execution thread. Each get() reads all four and
 * passes them, in that order, to the PlayRandomAlbumSong constructor through newInstance. Although
 * newInstance names its parameters repository, executor and thread, the order is the same as the
 * Providers', so each dependency lands in its matching constructor slot.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomAlbumSong_Factory implements Factory<PlayRandomAlbumSong> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomAlbumSong_Factory(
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
   * Every call constructs a new PlayRandomAlbumSong. Sharing of the player and repository between
   * instances is decided by the Provider bindings.
   */
  @Override
  public PlayRandomAlbumSong get() {
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * A static counterpart of the constructor, accepting the four Providers in the same order.
   */
  public static PlayRandomAlbumSong_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomAlbumSong_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link PlayRandomAlbumSong#PlayRandomAlbumSong} */
  public static PlayRandomAlbumSong newInstance(
      IPlayerWarpper player,
      IMediaItemRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return new PlayRandomAlbumSong(player, repository, executor, thread);
  }
}
