/*
 * Dagger factory for FoldersMediaItemRendererBuilder, with the same four dependencies as its
 * parent builder. create keeps the Activity and interactor providers without resolving them. get
 * asks each provider for a value on every call and builds a new instance through newInstance.
 * Because the constructor carries @Inject, Dagger can also use newInstance wherever the
 * dependencies are already resolved.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldersMediaItemRendererBuilder_Factory implements Factory<FoldersMediaItemRendererBuilder> {
  /**
   * Stored as providers so that resolution is deferred until a builder is actually requested.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<GetArtistInfo> getArtistInfoProvider;

  private final Provider<GetSongsByPlaylist> getSongsByPlaylistProvider;

  public FoldersMediaItemRendererBuilder_Factory(Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    this.activityProvider = activityProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.getArtistInfoProvider = getArtistInfoProvider;
    this.getSongsByPlaylistProvider = getSongsByPlaylistProvider;
  }

  @Override
  public FoldersMediaItemRendererBuilder get() {
    // Each call returns a separate builder, and nothing here caches the result between calls.
    return newInstance(activityProvider.get(), getAlbumInfoProvider.get(), getArtistInfoProvider.get(), getSongsByPlaylistProvider.get());
  }

  public static FoldersMediaItemRendererBuilder_Factory create(
      Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    // Used by the component wiring; calling it has no side effects beyond allocation.
    return new FoldersMediaItemRendererBuilder_Factory(activityProvider, getAlbumInfoProvider, getArtistInfoProvider, getSongsByPlaylistProvider);
  }

  public static FoldersMediaItemRendererBuilder newInstance(Activity activity,
      GetAlbumInfo getAlbumInfo, GetArtistInfo getArtistInfo,
      GetSongsByPlaylist getSongsByPlaylist) {
    // Plain constructor call, so this path does no provider lookup.
    return new FoldersMediaItemRendererBuilder(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
  }
}
