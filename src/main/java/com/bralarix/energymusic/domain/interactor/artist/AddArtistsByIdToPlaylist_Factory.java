/*
 * Builds AddArtistsByIdToPlaylist objects for Dagger from three Providers: media item repository,
 * thread executor and post-execution thread. The constructor and create only store the Providers.
 * Each get() asks every Provider for a value and passes the values in that order to newInstance,
 * which calls the use case constructor, so every call returns a new use case. No player Provider
 * appears here, because the use case only works through the repository.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddArtistsByIdToPlaylist_Factory implements Factory<AddArtistsByIdToPlaylist> {
  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddArtistsByIdToPlaylist_Factory(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static AddArtistsByIdToPlaylist_Factory create(
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddArtistsByIdToPlaylist_Factory(mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. get() goes through it as
   * well, so construction happens in one place.
   */
  public static AddArtistsByIdToPlaylist newInstance(IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AddArtistsByIdToPlaylist(mediaItemRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public AddArtistsByIdToPlaylist get() {
    // The Providers are read on each call, so the scope of their bindings decides whether
    // dependencies are reused.
    return newInstance(mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
