/*
 * Builds AddArtistsByIdToNext objects for Dagger. The factory holds four Providers: player, media
 * item repository, thread executor and post-execution thread. The constructor and create only
 * store them. Each get() asks every Provider for a value and passes the values in that order to
 * newInstance, which calls the use case constructor. A new use case object is therefore made on
 * every call, while the Providers decide whether its dependencies are shared.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArtistsByIdToNext_Factory implements Factory<AddArtistsByIdToNext> {
  /**
   * Supplies the IPlayerWarpper that the use case later reaches through player.getPlayer(). This
   * is the Provider that the repository-only factories lack.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddArtistsByIdToNext_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static AddArtistsByIdToNext_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddArtistsByIdToNext_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. The argument order must match
   * the use case constructor: player first, then repository, thread executor and post-execution
   * thread.
   */
  public static AddArtistsByIdToNext newInstance(IPlayerWarpper playerWarpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddArtistsByIdToNext(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public AddArtistsByIdToNext get() {
    // Each Provider's get() runs in argument order on every call. Nothing is cached in this
    // factory.
    return newInstance(playerProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
