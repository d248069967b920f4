/*
 * Lets Dagger obtain RemoveSongsByIdFromFavourite objects. Three providers (repository, background
 * executor, post-execution thread) are held, and each get() resolves them and hands them to
 * newInstance. newInstance invokes the protected constructor, which it can reach because it sits
 * in the same package. create() is the static builder for the factory itself.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSongsByIdFromFavourite_Factory implements Factory<RemoveSongsByIdFromFavourite> {
  /**
   * Each provider is stored unresolved, so the repository and executors are looked up at get()
   * time rather than when the factory is built.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemoveSongsByIdFromFavourite_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveSongsByIdFromFavourite get() {
    // The arguments resolve in the constructor's order: repository, thread executor,
    // post-execution thread. Since the types differ, a wrong order would not compile.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RemoveSongsByIdFromFavourite_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveSongsByIdFromFavourite_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The constructor is protected, so this same-package static method is the way for code outside
   * the package to build the use case without Dagger.
   */
  public static RemoveSongsByIdFromFavourite newInstance(
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RemoveSongsByIdFromFavourite(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
