/*
 * Builds GetRecentSongs instances for dependency injection. create only stores three providers,
 * get pulls a repository, a thread executor and a post-execution thread from them on each call,
 * and newInstance calls the constructor with values already in hand.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentSongs_Factory implements Factory<GetRecentSongs> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get runs.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRecentSongs_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecentSongs get() {
    // Every provider is asked afresh on each call, so each call builds a new use case, while
    // whether its dependencies are shared depends on the providers' own scoping; arguments follow
    // the constructor's order.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Calls none of the providers; the lookups happen only when get is called on the returned
   * factory.
   */
  public static GetRecentSongs_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRecentSongs_Factory(
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies to {@link GetRecentSongs#GetRecentSongs(IMediaItemRepository, ThreadExecutor, PostExecutionThread)} */
  public static GetRecentSongs newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetRecentSongs(
        mediaItemRepository,
        threadExecutor,
        postExecutionThread);
  }
}
