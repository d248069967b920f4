/*
 * Dagger Factory that produces PlayRandomArtist from four providers: a player wrapper, a media
 * item repository, a thread executor and a post-execution thread. The static create stores the
 * providers. Each get() resolves them in constructor order and builds a new use case. The static
 * newInstance offers the same construction from objects the caller already has, without any
 * provider.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomArtist_Factory implements Factory<PlayRandomArtist> {
  /**
   * Provides the player wrapper used for setting the queue, shuffling and playback.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomArtist_Factory(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all four providers on every call, so each result is a separate PlayRandomArtist.
   * Whether it shares a player or repository with earlier results depends on provider scoping.
   */
  @Override
  public PlayRandomArtist get() {
    return new PlayRandomArtist(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Keeps the providers only; nothing is fetched until get() runs.
   */
  public static PlayRandomArtist_Factory create(Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomArtist_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link PlayRandomArtist#PlayRandomArtist(IPlayerWarpper, IMediaItemRepository, ThreadExecutor, PostExecutionThread)}. */
  public static PlayRandomArtist newInstance(
      IPlayerWarpper player,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Takes resolved dependencies directly and hands them to the constructor unchanged.
    return new PlayRandomArtist(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
