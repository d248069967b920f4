/*
 * Builds AddPlaylistsByIdToQueue objects for injection from four Providers kept in final fields.
 * get() pulls one value from each Provider on every call and forwards them to newInstance, so
 * every call gives a new use case. create() is the static way to wrap the providers. newInstance()
 * is the direct constructor call, taking the player wrapper, repository and both executors in that
 * order.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistsByIdToQueue_Factory implements Factory<AddPlaylistsByIdToQueue> {
  /**
   * Its value becomes the playerWarpper constructor argument, whose name differs from this field's
   * name.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  /**
   * Provides the repository whose playlist-to-songs lookup drives this use case.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddPlaylistsByIdToQueue_Factory(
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
  public AddPlaylistsByIdToQueue get() {
    // All four providers are consulted on every call, so whether a dependency is shared depends on
    // how each Provider is scoped.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wrapping the providers without calling them means no dependency is built until the first
   * get().
   */
  public static AddPlaylistsByIdToQueue_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddPlaylistsByIdToQueue_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The four arguments go to the constructor in this order, which must match its parameter list
   * exactly.
   */
  public static AddPlaylistsByIdToQueue newInstance(
      IPlayerWarpper playerWarpper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddPlaylistsByIdToQueue(
        playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
