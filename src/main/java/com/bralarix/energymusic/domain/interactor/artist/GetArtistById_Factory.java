/*
 * Builds GetArtistById objects for Dagger from three Providers: media item repository, thread
 * executor and post-execution thread. The constructor and create only store the Providers. Each
 * get() asks every Provider for a value and passes the values in that order to newInstance, which
 * calls the use case constructor. Every call returns a new use case object, and the Providers'
 * bindings decide whether the dependencies are shared.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistById_Factory implements Factory<GetArtistById> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArtistById_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetArtistById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArtistById_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. get() uses it too, so
   * construction happens in one place.
   */
  public static GetArtistById newInstance(IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetArtistById(mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetArtistById get() {
    // The Providers are read on every call, not once in the constructor.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
