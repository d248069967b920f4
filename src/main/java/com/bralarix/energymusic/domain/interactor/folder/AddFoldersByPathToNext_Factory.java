/*
 * Dagger factory for AddFoldersByPathToNext that holds four providers and returns a new instance
 * on each get(). The player comes first, then the repository and both executors, matching the
 * constructor. create only wraps providers, while newInstance performs the construction shared by
 * get() and direct callers, so a constructor change must be reflected in all three.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFoldersByPathToNext_Factory implements Factory<AddFoldersByPathToNext> {
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddFoldersByPathToNext_Factory(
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
  public AddFoldersByPathToNext get() {
    // Asks every provider again on each call, so each use case gets whatever the bindings supply
    // at that moment.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AddFoldersByPathToNext_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only captures the providers; no provider is queried until get().
    return new AddFoldersByPathToNext_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link AddFoldersByPathToNext#AddFoldersByPathToNext(IPlayerWarpper, IMediaItemRepository, ThreadExecutor,
   * PostExecutionThread)}.
   */
  public static AddFoldersByPathToNext newInstance(
      IPlayerWarpper player,
      IMediaItemRepository repositorio,
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting) {
    // Direct construction path for callers that already hold the four collaborators.
    return new AddFoldersByPathToNext(player, repositorio, threadExecutor, threadDePosting);
  }
}
