/*
 * Builds GetPlaylists use cases from three providers: a media item repository, a ThreadExecutor
 * and a PostExecutionThread. The providers are stored when the factory is made and are only
 * resolved inside get(). get() reads each provider once per call and passes the values to
 * newInstance, which calls the GetPlaylists constructor.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylists_Factory implements Factory<GetPlaylists> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPlaylists_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPlaylists get() {
    // Each call builds a new GetPlaylists; whether the three dependencies are new objects as well
    // depends on how their providers are bound.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without reading them, so no dependency is looked up until get() runs.
   */
  public static GetPlaylists_Factory create(Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPlaylists_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without any
   * providers.
   */
  public static GetPlaylists newInstance(IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetPlaylists(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
