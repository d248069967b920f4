/*
 * Supplies AddGenresByIdToNext instances to Dagger, using four Providers kept from construction:
 * the player wrapper, the repository, the worker executor and the post-execution thread. On every
 * call, get() pulls one value from each provider and forwards them to newInstance, which creates a
 * new use case with new. create builds a factory around a set of providers, and newInstance serves
 * callers that already hold the four dependencies.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGenresByIdToNext_Factory implements Factory<AddGenresByIdToNext> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddGenresByIdToNext_Factory(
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
   * Each call re-queries all four providers, so instances share a player wrapper or repository
   * only if those bindings are scoped to do so.
   */
  @Override
  public AddGenresByIdToNext get() {
    return newInstance(playerProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddGenresByIdToNext_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddGenresByIdToNext_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order matches the constructor: player wrapper first, then repository, worker executor
   * and post-execution thread.
   */
  public static AddGenresByIdToNext newInstance(
      IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddGenresByIdToNext(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
