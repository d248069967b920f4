/*
 * Supplies AddGenresByIdToPlaylist instances to Dagger from three Providers kept since
 * construction: repository, worker executor and post-execution thread. On every call, get()
 * resolves each provider once and hands the values to newInstance, which always constructs a new
 * use case. create is the static way to build the factory from providers. newInstance builds the
 * use case directly from dependencies that are already resolved.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGenresByIdToPlaylist_Factory implements Factory<AddGenresByIdToPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddGenresByIdToPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are asked again on each call, so sharing of the repository or executors between
   * instances follows the providers' scoping.
   */
  @Override
  public AddGenresByIdToPlaylist get() {
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AddGenresByIdToPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddGenresByIdToPlaylist_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AddGenresByIdToPlaylist newInstance(
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AddGenresByIdToPlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
