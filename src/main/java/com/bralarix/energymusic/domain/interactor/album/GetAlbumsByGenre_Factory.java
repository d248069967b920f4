/*
 * Supplies GetAlbumsByGenre objects to Dagger: each get() asks its three providers for a media
 * item repository, a thread executor and a post-execution thread, passes them to the constructor
 * in that order, then runs member injection on the new object before returning it.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumsByGenre_Factory implements Factory<GetAlbumsByGenre> {
  private final MembersInjector<GetAlbumsByGenre> membersInjector;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAlbumsByGenre_Factory(
      MembersInjector<GetAlbumsByGenre> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null is stored and fails
    // at the first get().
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
  public GetAlbumsByGenre get() {
    // Each call asks all three providers again and builds a distinct instance; nothing is cached
    // here.
    GetAlbumsByGenre instance =
        new GetAlbumsByGenre(
            mediaItemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Runs after construction, so members it fills are unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point; it only forwards the four arguments to the constructor.
   */
  public static Factory<GetAlbumsByGenre> create(
      MembersInjector<GetAlbumsByGenre> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAlbumsByGenre_Factory(
        membersInjector,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
