/*
 * Builds RemovePlaylistById instances from three stored providers: a media item repository, a
 * ThreadExecutor and a PostExecutionThread. get() resolves them in that order on every call and
 * passes them to newInstance, which calls the protected RemovePlaylistById constructor. This works
 * because the factory sits in the same package as the use case.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePlaylistById_Factory implements Factory<RemovePlaylistById> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemovePlaylistById_Factory(Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemovePlaylistById get() {
    // Each call returns a new RemovePlaylistById; the providers are read again every time.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static RemovePlaylistById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemovePlaylistById_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller holds, without any providers.
   */
  public static RemovePlaylistById newInstance(IMediaItemRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RemovePlaylistById(repository, threadExecutor, postExecutionThread);
  }
}
