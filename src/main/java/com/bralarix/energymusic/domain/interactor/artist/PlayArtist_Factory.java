/*
 * Dagger Factory that builds PlayArtist from four providers: a player wrapper, a media item
 * repository, a thread executor and a post-execution thread. The static create just keeps the
 * providers. Each get() resolves all four in constructor order and builds a new instance. The
 * static newInstance reaches the same constructor with dependencies the caller already holds.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayArtist_Factory implements Factory<PlayArtist> {
  /**
   * Supplies the player wrapper whose player receives the queue and the play command.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayArtist_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls every provider on each invocation and returns a fresh PlayArtist. Sharing of the
   * underlying player or repository across calls is decided by the providers' scopes.
   */
  @Override
  public PlayArtist get() {
    return new PlayArtist(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the four providers without resolving them, so building the factory triggers no lookups.
   */
  public static PlayArtist_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayArtist_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link PlayArtist#PlayArtist(IPlayerWarpper, IMediaItemRepository, ThreadExecutor, PostExecutionThread)}. */
  public static PlayArtist newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers and passes the arguments straight to the constructor.
    return new PlayArtist(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
