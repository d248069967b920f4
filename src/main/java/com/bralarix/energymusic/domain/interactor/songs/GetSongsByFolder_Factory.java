/*
 * Supplies GetSongsByFolder objects for Dagger by pairing constructor injection with member
 * injection. The constructor stores a MembersInjector and providers for a media item repository, a
 * thread executor and a post-execution thread; each get() reads all three providers, constructs
 * the object, injects its members, and returns it.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongsByFolder_Factory implements Factory<GetSongsByFolder> {
  private final MembersInjector<GetSongsByFolder> membersInjector;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The non-null checks run only under enabled assertions; without them a null is stored and fails
   * at the first get().
   */
  public GetSongsByFolder_Factory(
      MembersInjector<GetSongsByFolder> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mediaItemRepositoryProvider != null;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSongsByFolder get() {
    // No caching: every call constructs a new GetSongsByFolder from whatever the providers return
    // at that moment.
    GetSongsByFolder instance =
        new GetSongsByFolder(
            mediaItemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Kept after the constructor call, since member injection needs the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the same factory the public constructor would build.
   */
  public static Factory<GetSongsByFolder> create(
      MembersInjector<GetSongsByFolder> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSongsByFolder_Factory(
        membersInjector,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
