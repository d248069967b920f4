/*
 * Builds GetAlbumById use cases for Dagger. The three Providers are stored when the factory is
 * made. Each get() then asks every Provider for its current value and hands the values to the
 * GetAlbumById constructor through newInstance, in the order repository, thread executor,
 * post-execution thread.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumById_Factory implements Factory<GetAlbumById> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAlbumById_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new GetAlbumById on every call, because newInstance always invokes the constructor.
   * Whether the repository and executors are shared between those instances depends on how each
   * Provider is bound.
   */
  @Override
  public GetAlbumById get() {
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * A static route to the same constructor, so a component can obtain the factory from its three
   * Providers without calling the constructor directly.
   */
  public static GetAlbumById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAlbumById_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetAlbumById#GetAlbumById} */
  public static GetAlbumById newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAlbumById(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
