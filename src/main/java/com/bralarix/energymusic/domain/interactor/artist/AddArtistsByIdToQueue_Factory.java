/*
 * Builds AddArtistsByIdToQueue objects for Dagger. The factory holds four Providers: player, media
 * item repository, thread executor and post-execution thread. The constructor and create only
 * store them. Each get() asks every Provider for a value and passes the values in that order to
 * newInstance, which calls the use case constructor. Every call therefore yields a new use case
 * object, while the bindings behind the Providers decide whether its dependencies are shared.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArtistsByIdToQueue_Factory implements Factory<AddArtistsByIdToQueue> {
  /**
   * Supplies the IPlayerWarpper whose getPlayer() receives the queued songs. The repository-only
   * factories have no such Provider.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddArtistsByIdToQueue_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static AddArtistsByIdToQueue_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddArtistsByIdToQueue_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. The argument order must match
   * the use case constructor: player, repository, thread executor, post-execution thread.
   */
  public static AddArtistsByIdToQueue newInstance(IPlayerWarpper playerWarpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddArtistsByIdToQueue(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public AddArtistsByIdToQueue get() {
    // All four Providers are read on every call, in argument order, and nothing is cached in this
    // factory.
    return newInstance(playerProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
