/*
 * Builds GetArtistInfo objects for Dagger from three Providers: artist info repository, media info
 * thread executor and post-execution thread. The constructor and create only store the Providers.
 * Each get() asks every Provider for a value and passes the values in that order to newInstance,
 * which calls the use case constructor, so each call returns a new use case object. The executor
 * Provider is typed MediaInfoThreadExecutor, so the binding for that type decides where artist
 * info lookups run.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistInfo_Factory implements Factory<GetArtistInfo> {
  private final Provider<IArtistInfoRepository> artistInfoRepositoryProvider;

  private final Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArtistInfo_Factory(
      Provider<IArtistInfoRepository> artistInfoRepositoryProvider,
      Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.artistInfoRepositoryProvider = artistInfoRepositoryProvider;
    this.mediaInfoThreadExecutorProvider = mediaInfoThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetArtistInfo_Factory create(
      Provider<IArtistInfoRepository> artistInfoRepositoryProvider,
      Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArtistInfo_Factory(artistInfoRepositoryProvider, mediaInfoThreadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The order must match the
   * GetArtistInfo constructor: repository, executor, post-execution thread.
   */
  public static GetArtistInfo newInstance(IArtistInfoRepository artistInfoRepository,
      MediaInfoThreadExecutor mediaInfoThreadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetArtistInfo(artistInfoRepository, mediaInfoThreadExecutor, postExecutionThread);
  }

  @Override
  public GetArtistInfo get() {
    // The Providers are read on every call, and nothing is cached in this factory.
    return newInstance(artistInfoRepositoryProvider.get(), mediaInfoThreadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
