/*
 * Supplies GetSongById objects for Dagger: get() pulls a media item repository, a thread executor
 * and a post-execution thread from its providers, passes them to the constructor, then lets the
 * MembersInjector complete the object. The static create() is equivalent to calling the
 * constructor.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongById_Factory implements Factory<GetSongById> {
  private final MembersInjector<GetSongById> membersInjector;

  /**
   * Queried first on each get(), since Java evaluates constructor arguments left to right.
   */
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSongById_Factory(
      MembersInjector<GetSongById> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider is only caught
    // later, when get() dereferences it.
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
  public GetSongById get() {
    // Builds a fresh GetSongById per call; this factory never reuses an earlier instance.
    GetSongById instance =
        new GetSongById(
            mediaItemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Field and method injection happens only now, after the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetSongById> create(
      MembersInjector<GetSongById> membersInjector,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSongById_Factory(
        membersInjector,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
