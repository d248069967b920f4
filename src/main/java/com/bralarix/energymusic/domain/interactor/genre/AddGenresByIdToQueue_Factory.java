/*
 * Supplies AddGenresByIdToQueue instances to Dagger, using four Providers stored at construction:
 * the player wrapper, the repository, the worker executor and the post-execution thread. On every
 * call, get() takes one value from each provider and passes them to newInstance, which constructs
 * a new use case with new. create builds a factory from a set of providers. newInstance lets code
 * that already holds the four dependencies skip the providers.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGenresByIdToQueue_Factory implements Factory<AddGenresByIdToQueue> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddGenresByIdToQueue_Factory(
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
   * All four providers are queried on every call, so whether instances share a player wrapper or
   * repository depends on how the bindings are scoped.
   */
  @Override
  public AddGenresByIdToQueue get() {
    return newInstance(playerProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddGenresByIdToQueue_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddGenresByIdToQueue_Factory(playerProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order follows the constructor: player wrapper, repository, worker executor, then
   * post-execution thread.
   */
  public static AddGenresByIdToQueue newInstance(
      IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddGenresByIdToQueue(player, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
