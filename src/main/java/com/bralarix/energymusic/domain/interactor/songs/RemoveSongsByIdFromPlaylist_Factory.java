/*
 * Provides RemoveSongsByIdFromPlaylist instances through Dagger's Factory interface. It stores
 * providers for the repository and the two threading dependencies. On each get() it resolves all
 * three and passes them to newInstance. That method calls the protected constructor, which it can
 * do because it is in the same package. create() wraps the providers into a new factory.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSongsByIdFromPlaylist_Factory implements Factory<RemoveSongsByIdFromPlaylist> {
  /**
   * Resolution is deferred to get(), so each use case built here asks the provider for its
   * repository at that moment.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemoveSongsByIdFromPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveSongsByIdFromPlaylist get() {
    // The order of the provider calls follows the constructor: repository, thread executor,
    // post-execution thread. Distinct types make a mismatch a compile error.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RemoveSongsByIdFromPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveSongsByIdFromPlaylist_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Gives code outside the package, including tests, a way around the protected constructor, using
   * already-resolved dependencies.
   */
  public static RemoveSongsByIdFromPlaylist newInstance(
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RemoveSongsByIdFromPlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
