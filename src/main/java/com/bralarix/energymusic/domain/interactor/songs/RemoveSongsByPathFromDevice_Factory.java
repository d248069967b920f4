/*
 * Supplies RemoveSongsByPathFromDevice objects through Dagger's Factory interface. Providers for
 * the repository and the two threading dependencies are held unresolved until get() runs. get()
 * then passes the three resolved values to newInstance, which calls the protected constructor from
 * inside the package. create() is the static builder for the factory.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSongsByPathFromDevice_Factory implements Factory<RemoveSongsByPathFromDevice> {
  /**
   * Holding the provider instead of a repository delays the lookup until a use case is actually
   * built.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemoveSongsByPathFromDevice_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveSongsByPathFromDevice get() {
    // The resolution order matches the constructor parameters: repository, thread executor,
    // post-execution thread.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RemoveSongsByPathFromDevice_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveSongsByPathFromDevice_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case from resolved dependencies without going through providers. It
   * reaches the protected constructor because it shares the package.
   */
  public static RemoveSongsByPathFromDevice newInstance(IMediaItemRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RemoveSongsByPathFromDevice(repository, threadExecutor, postExecutionThread);
  }
}
