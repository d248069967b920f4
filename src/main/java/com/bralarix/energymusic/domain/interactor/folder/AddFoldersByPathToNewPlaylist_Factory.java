/*
 * Dagger factory for AddFoldersByPathToNewPlaylist that holds three providers and builds a new use
 * case on every get(). create only wraps the providers, and newInstance performs the construction
 * used by get() and by direct callers. The provider order must match the constructor's order of
 * repository, thread executor, then post-execution thread.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFoldersByPathToNewPlaylist_Factory implements Factory<AddFoldersByPathToNewPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddFoldersByPathToNewPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddFoldersByPathToNewPlaylist get() {
    // Each provider is asked once per call, so two get() calls make two separate use cases even if
    // the collaborators behind them are shared.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AddFoldersByPathToNewPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new AddFoldersByPathToNewPlaylist_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link AddFoldersByPathToNewPlaylist#AddFoldersByPathToNewPlaylist(IMediaItemRepository, ThreadExecutor,
   * PostExecutionThread)}.
   */
  public static AddFoldersByPathToNewPlaylist newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting) {
    // Lets callers that already hold the three values build the use case directly, bypassing the
    // providers.
    return new AddFoldersByPathToNewPlaylist(
        mediaItemRepository, threadExecutor, threadDePosting);
  }
}
