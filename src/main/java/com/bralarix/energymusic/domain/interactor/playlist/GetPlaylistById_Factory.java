/*
 * Builds GetPlaylistById objects for injection from three Providers: media repository, thread
 * executor and post-execution thread. get() resolves each Provider on every call and passes the
 * values to newInstance, so no instance is reused. create() wraps the providers in a factory
 * without resolving them. newInstance() calls the constructor directly with resolved values, in
 * the same order as the constructor parameters.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistById_Factory implements Factory<GetPlaylistById> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPlaylistById_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPlaylistById get() {
    // Each call performs three fresh provider lookups before building the use case.
    return newInstance(
        mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPlaylistById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPlaylistById_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Handy when the dependencies are already in hand, since no Provider is involved here.
   */
  public static GetPlaylistById newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPlaylistById(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
