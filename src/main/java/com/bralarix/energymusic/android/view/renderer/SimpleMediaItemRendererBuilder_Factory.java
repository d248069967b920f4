/*
 * Dagger Factory for SimpleMediaItemRendererBuilder. It holds one Provider per constructor
 * argument. Each get() asks every provider for a value and passes them to newInstance, which calls
 * the @Inject constructor, so each get() returns a new builder. create wraps a set of providers,
 * and newInstance builds a builder straight from plain values.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMediaItemRendererBuilder_Factory implements Factory<SimpleMediaItemRendererBuilder> {
  /**
   * The providers are set once in the constructor. Their values are not cached here, so each get()
   * calls every provider again.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<GetArtistInfo> getArtistInfoProvider;

  private final Provider<GetSongsByPlaylist> getSongsByPlaylistProvider;

  public SimpleMediaItemRendererBuilder_Factory(
      Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    this.activityProvider = activityProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.getArtistInfoProvider = getArtistInfoProvider;
    this.getSongsByPlaylistProvider = getSongsByPlaylistProvider;
  }

  @Override
  public SimpleMediaItemRendererBuilder get() {
    // Providers are queried in constructor-argument order: activity, album info, artist info, then
    // songs by playlist.
    return newInstance(
        activityProvider.get(),
        getAlbumInfoProvider.get(),
        getArtistInfoProvider.get(),
        getSongsByPlaylistProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static SimpleMediaItemRendererBuilder_Factory create(
      Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    return new SimpleMediaItemRendererBuilder_Factory(
        activityProvider, getAlbumInfoProvider, getArtistInfoProvider, getSongsByPlaylistProvider);
  }

  /** Proxies {@link SimpleMediaItemRendererBuilder#SimpleMediaItemRendererBuilder(Activity, GetAlbumInfo, GetArtistInfo, GetSongsByPlaylist)}. */
  public static SimpleMediaItemRendererBuilder newInstance(
      Activity activity,
      GetAlbumInfo getAlbumInfo,
      GetArtistInfo getArtistInfo,
      GetSongsByPlaylist getSongsByPlaylist) {
    return new SimpleMediaItemRendererBuilder(
        activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
  }
}
