/*
 * Supplies AddPlaylistsByIdToNext instances to the injection graph from four Providers: player
 * wrapper, media repository, thread executor and post-execution thread. get() resolves all four
 * each time and passes them to newInstance, so every call yields a new use case. create() wraps
 * the providers without resolving them. newInstance() takes ready values and calls the constructor
 * in the same order.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistsByIdToNext_Factory implements Factory<AddPlaylistsByIdToNext> {
  /**
   * Feeds the playerWarpper constructor argument even though the field is named playerProvider.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  /**
   * The repository supplies the song lookup by playlist ids that the use case depends on.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddPlaylistsByIdToNext_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddPlaylistsByIdToNext get() {
    // Order must match the use-case constructor: player wrapper, repository, thread executor,
    // post-execution thread. Swapping the two executor providers would still compile only if their
    // types matched, and they do not.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that stores the four providers and resolves none of them until get() is
   * called.
   */
  public static AddPlaylistsByIdToNext_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddPlaylistsByIdToNext_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values that are already resolved, so there are no provider lookups
   * and no caching.
   */
  public static AddPlaylistsByIdToNext newInstance(
      IPlayerWarpper playerWarpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddPlaylistsByIdToNext(
        playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
