/*
 * Builds GetAlbumsByArtist use cases for Dagger from three stored Providers. On each get() it
 * reads the media-item repository, thread executor and post-execution thread from their Providers
 * and passes them, in that order, to the GetAlbumsByArtist constructor through newInstance.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumsByArtist_Factory implements Factory<GetAlbumsByArtist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAlbumsByArtist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call produces a new GetAlbumsByArtist, since newInstance always constructs one. Whether
   * the dependencies are reused depends on each Provider's binding.
   */
  @Override
  public GetAlbumsByArtist get() {
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * A static counterpart of the constructor, letting a component build the factory from the three
   * Providers in the same order.
   */
  public static GetAlbumsByArtist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAlbumsByArtist_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetAlbumsByArtist#GetAlbumsByArtist} */
  public static GetAlbumsByArtist newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAlbumsByArtist(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
