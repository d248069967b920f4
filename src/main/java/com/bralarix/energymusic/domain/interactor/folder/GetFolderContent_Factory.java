/*
 * A Dagger Factory that builds a new GetFolderContent on every get() call, pulling the repository,
 * thread executor and post-execution thread from their Providers at that moment. create wraps
 * three Providers in a factory and resolves nothing itself. newInstance skips the Providers for
 * callers that already hold the dependencies, and get() itself goes through it.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFolderContent_Factory implements Factory<GetFolderContent> {
  /**
   * Providers are stored rather than resolved values, so each get() asks them again; whether the
   * same object comes back depends on how each binding is scoped.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFolderContent_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFolderContent get() {
    // The three Providers are queried in constructor-parameter order before the use case is built,
    // so a Provider that throws stops construction before any GetFolderContent exists.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetFolderContent_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFolderContent_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetFolderContent#GetFolderContent(IMediaItemRepository, ThreadExecutor, PostExecutionThread)} */
  public static GetFolderContent newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFolderContent(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
