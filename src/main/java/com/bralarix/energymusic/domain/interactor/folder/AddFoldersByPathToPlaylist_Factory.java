/*
 * Dagger factory for AddFoldersByPathToPlaylist that holds three providers and builds a new use
 * case on every get(). The provider order of repository, thread executor, then post-execution
 * thread must match the constructor. create only wraps providers, and newInstance is the one place
 * that calls the constructor.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFoldersByPathToPlaylist_Factory implements Factory<AddFoldersByPathToPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddFoldersByPathToPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddFoldersByPathToPlaylist get() {
    // Queries every provider once per call, so each get() returns a distinct use case.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AddFoldersByPathToPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers without resolving any of them.
    return new AddFoldersByPathToPlaylist_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link AddFoldersByPathToPlaylist#AddFoldersByPathToPlaylist(IMediaItemRepository, ThreadExecutor,
   * PostExecutionThread)}.
   */
  public static AddFoldersByPathToPlaylist newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting) {
    // Lets callers that hold the values build the use case directly, bypassing the providers.
    return new AddFoldersByPathToPlaylist(
        mediaItemRepository, threadExecutor, threadDePosting);
  }
}
