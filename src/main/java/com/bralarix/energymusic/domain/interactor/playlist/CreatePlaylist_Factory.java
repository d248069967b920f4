package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CreatePlaylist instances for injection from providers for the repository and the two
 * executors. get() resolves all three on each call and hands them to newInstance, so every call
 * builds a new CreatePlaylist. create() wraps the providers in a factory. newInstance() can call
 * the protected CreatePlaylist constructor because both classes share a package.
 */
public final class CreatePlaylist_Factory implements Factory<CreatePlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreatePlaylist get() {
    // Resolution order is repository first, then thread executor, then post-execution thread,
    // matching the constructor.
    return newInstance(
        mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers only, so the repository and executors are first requested when get()
   * runs.
   */
  public static CreatePlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePlaylist_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Works with ready instances and skips every Provider, building the use case straight from the
   * values given.
   */
  public static CreatePlaylist newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CreatePlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
