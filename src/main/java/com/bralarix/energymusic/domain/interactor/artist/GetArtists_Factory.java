/*
 * Dagger Factory that builds GetArtists from three providers: a media item repository, a thread
 * executor and a post-execution thread. The static create only wraps the providers, and each later
 * get() resolves all three and calls the constructor. The static newInstance skips the providers
 * and takes already-resolved objects, so both paths end in the same constructor.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtists_Factory implements Factory<GetArtists> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArtists_Factory(Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call fetches every provider again and returns a new GetArtists. Whether the repository
   * and executors are shared between calls depends on how those providers are scoped, not on this
   * method.
   */
  @Override
  public GetArtists get() {
    return new GetArtists(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static GetArtists_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArtists_Factory(
        mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetArtists#GetArtists(IMediaItemRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetArtists newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Uses the given objects as they are, without going through any provider.
    return new GetArtists(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
