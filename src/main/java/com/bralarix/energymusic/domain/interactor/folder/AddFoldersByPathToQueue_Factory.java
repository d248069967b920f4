/*
 * Dagger factory for AddFoldersByPathToQueue that holds four providers and returns a new instance
 * on every get(). The order of player, repository, thread executor and post-execution thread is
 * the same in the fields, create, get and newInstance, and it must match the constructor. create
 * only wraps providers; newInstance does the construction for both get() and direct callers.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFoldersByPathToQueue_Factory implements Factory<AddFoldersByPathToQueue> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddFoldersByPathToQueue_Factory(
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
  public AddFoldersByPathToQueue get() {
    // Each call asks every provider again, so whether player or repository instances are shared
    // depends on their bindings.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AddFoldersByPathToQueue_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Captures the providers only; nothing is built until get() runs.
    return new AddFoldersByPathToQueue_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link AddFoldersByPathToQueue#AddFoldersByPathToQueue(IPlayerWarpper, IMediaItemRepository, ThreadExecutor,
   * PostExecutionThread)}.
   */
  public static AddFoldersByPathToQueue newInstance(
      IPlayerWarpper player,
      IMediaItemRepository repositorio,
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting) {
    // Direct construction path for callers that already hold all four collaborators.
    return new AddFoldersByPathToQueue(
        player, repositorio, threadExecutor, threadDePosting);
  }
}
