/*
 * Builds PlayRandomAlbum objects for Dagger. The factory keeps four Providers: player, media item
 * repository, thread executor and post-execution thread. Each get() call asks every Provider for a
 * value and passes the four values in that order to newInstance, which calls the PlayRandomAlbum
 * constructor. create is the static entry point that makes the factory from the same four
 * Providers. get() always builds a new PlayRandomAlbum, but the Providers decide whether its
 * dependencies are shared objects.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRandomAlbum_Factory implements Factory<PlayRandomAlbum> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayRandomAlbum_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static PlayRandomAlbum_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlayRandomAlbum_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the constructor.
   * get() also goes through this method, so both routes build the object the same way.
   */
  public static PlayRandomAlbum newInstance(IPlayerWarpper playerWarpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayRandomAlbum(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public PlayRandomAlbum get() {
    // The Providers are read here on each call, not in the constructor, so their bindings decide
    // whether the same dependency instance comes back every time.
    return newInstance(playerProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
