/*
 * Builds AddArtistsByIdToNewPlaylist objects for Dagger from three Providers: media item
 * repository, thread executor and post-execution thread. create and the constructor only store the
 * Providers. Each get() asks every Provider for a value and passes the values in that order to
 * newInstance, which calls the use case constructor, so every call yields a new use case object.
 * Unlike the queue and next factories, no player Provider is needed, because this use case only
 * talks to the repository.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArtistsByIdToNewPlaylist_Factory implements Factory<AddArtistsByIdToNewPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddArtistsByIdToNewPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static AddArtistsByIdToNewPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddArtistsByIdToNewPlaylist_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. get() goes through it too,
   * so both routes construct the object the same way.
   */
  public static AddArtistsByIdToNewPlaylist newInstance(IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddArtistsByIdToNewPlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public AddArtistsByIdToNewPlaylist get() {
    // The Providers are read on every call rather than once, so the scope of their bindings
    // decides whether dependencies are reused across use case instances.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
