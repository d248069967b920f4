/*
 * Dagger factory for SynchronizeCloud that holds four providers and turns them into a new instance
 * on every get(). The order of repository, thread executor, post-execution thread and cloud sync
 * controller is kept the same in the fields, create, get and newInstance. It must stay in step
 * with the constructor: adding a parameter there means adding a provider here in the same
 * position.
 */
package com.bralarix.energymusic.domain.interactor.cloud;

import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizeCloud_Factory implements Factory<SynchronizeCloud> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICloudSyncController> cloudSyncControllerProvider;

  public SynchronizeCloud_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICloudSyncController> cloudSyncControllerProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cloudSyncControllerProvider = cloudSyncControllerProvider;
  }

  @Override
  public SynchronizeCloud get() {
    // Takes one fresh value from each provider per call, in constructor order; a provider that
    // fails here makes get() fail before any use case exists.
    return newInstance(
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cloudSyncControllerProvider.get());
  }

  public static SynchronizeCloud_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICloudSyncController> cloudSyncControllerProvider) {
    // Static entry point that only captures the providers; no provider is queried yet.
    return new SynchronizeCloud_Factory(
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        cloudSyncControllerProvider);
  }

  /**
   * Proxies {@link SynchronizeCloud#SynchronizeCloud(IMediaItemRepository, ThreadExecutor,
   * PostExecutionThread, ICloudSyncController)}.
   */
  public static SynchronizeCloud newInstance(
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting,
      ICloudSyncController cloudSyncController) {
    // Calls the public constructor directly, so callers outside the component can build an
    // instance with values they already hold.
    return new SynchronizeCloud(
        mediaItemRepository, threadExecutor, threadDePosting, cloudSyncController);
  }
}
