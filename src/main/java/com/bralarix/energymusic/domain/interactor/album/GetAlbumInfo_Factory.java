/*
 * Builds GetAlbumInfo use cases for Dagger. It holds Providers for the info repository, the
 * media-info executor and the post-execution thread. Each get() pulls one value from every
 * Provider and passes them through newInstance to the GetAlbumInfo constructor. The executor
 * Provider is typed as MediaInfoThreadExecutor, so the binding used for the other album use cases
 * cannot be substituted here.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumInfo_Factory implements Factory<GetAlbumInfo> {
  private final Provider<IAlbumInfoRepository> albumInfoRepositoryProvider;

  private final Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAlbumInfo_Factory(
      Provider<IAlbumInfoRepository> albumInfoRepositoryProvider,
      Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.albumInfoRepositoryProvider = albumInfoRepositoryProvider;
    this.mediaInfoThreadExecutorProvider = mediaInfoThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call constructs a separate GetAlbumInfo. Sharing of the dependencies follows from the
   * Provider bindings, not from this factory.
   */
  @Override
  public GetAlbumInfo get() {
    return newInstance(
        albumInfoRepositoryProvider.get(),
        mediaInfoThreadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * A static counterpart of the constructor, taking the same three Providers in the same order.
   */
  public static GetAlbumInfo_Factory create(
      Provider<IAlbumInfoRepository> albumInfoRepositoryProvider,
      Provider<MediaInfoThreadExecutor> mediaInfoThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAlbumInfo_Factory(
        albumInfoRepositoryProvider, mediaInfoThreadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetAlbumInfo#GetAlbumInfo} */
  public static GetAlbumInfo newInstance(
      IAlbumInfoRepository albumInfoRepository,
      MediaInfoThreadExecutor mediaInfoThreadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAlbumInfo(albumInfoRepository, mediaInfoThreadExecutor, postExecutionThread);
  }
}
