/*
 * Dagger factory that builds a new CancelCloudSynchronization on each get() call, taking one value
 * from each of three providers. The static create method only wraps the providers in a factory.
 * newInstance does the construction, so get() and direct callers share one path. Because it sits
 * in the same package, it can reach the protected constructor.
 */
package com.bralarix.energymusic.domain.interactor.cloud;

import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCloudSynchronization_Factory implements Factory<CancelCloudSynchronization> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICloudSyncController> cloudSyncControllerProvider;

  public CancelCloudSynchronization_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICloudSyncController> cloudSyncControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cloudSyncControllerProvider = cloudSyncControllerProvider;
  }

  @Override
  public CancelCloudSynchronization get() {
    // Asks every provider again on each call, so whether the collaborators are shared depends on
    // their bindings, not on this factory; the order must match the constructor's parameter order.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cloudSyncControllerProvider.get());
  }

  public static CancelCloudSynchronization_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICloudSyncController> cloudSyncControllerProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new CancelCloudSynchronization_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cloudSyncControllerProvider);
  }

  /** Proxies {@link CancelCloudSynchronization#CancelCloudSynchronization(ThreadExecutor, PostExecutionThread, ICloudSyncController)}. */
  public static CancelCloudSynchronization newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread threadDePosting,
      ICloudSyncController cloudSyncController) {
    return new CancelCloudSynchronization(threadExecutor, threadDePosting, cloudSyncController);
  }
}
