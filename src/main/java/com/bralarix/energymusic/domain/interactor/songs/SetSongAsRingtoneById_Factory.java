/*
 * Creates SetSongAsRingtoneById instances for Dagger. It keeps providers for the media repository
 * and the two threading dependencies. Each get() resolves all three and hands them to newInstance,
 * which calls the protected constructor from within the same package. create() is the static way
 * to build the factory from the three providers.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSongAsRingtoneById_Factory implements Factory<SetSongAsRingtoneById> {
  /**
   * The repository is resolved at each get() call rather than when the factory is built, so
   * binding scope decides whether use cases share one repository.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetSongAsRingtoneById_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetSongAsRingtoneById get() {
    // The provider calls follow the constructor's parameter order. Because the three types differ,
    // a swap fails to compile.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SetSongAsRingtoneById_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetSongAsRingtoneById_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static access to the protected constructor for same-package callers that already hold the
   * repository and both executors.
   */
  public static SetSongAsRingtoneById newInstance(IMediaItemRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SetSongAsRingtoneById(repository, threadExecutor, postExecutionThread);
  }
}
