/*
 * Dagger factory that builds a DetailMediaItemRendererBuilder from four providers: the Activity
 * and the album-info, artist-info and playlist-songs interactors. The static create method only
 * stores the providers. Each later get call pulls one value from every provider and hands them to
 * newInstance, which calls the constructor directly. Whether those dependencies are shared or
 * fresh is decided by the providers' own scoping, not by this class.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailMediaItemRendererBuilder_Factory implements Factory<DetailMediaItemRendererBuilder> {
  /**
   * Held unresolved until get runs, so building the factory never touches the Activity or the
   * interactors.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<GetArtistInfo> getArtistInfoProvider;

  private final Provider<GetSongsByPlaylist> getSongsByPlaylistProvider;

  public DetailMediaItemRendererBuilder_Factory(Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    this.activityProvider = activityProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.getArtistInfoProvider = getArtistInfoProvider;
    this.getSongsByPlaylistProvider = getSongsByPlaylistProvider;
  }

  @Override
  public DetailMediaItemRendererBuilder get() {
    // Providers are queried in constructor-argument order, and every call builds a new builder
    // instead of caching one.
    return newInstance(activityProvider.get(), getAlbumInfoProvider.get(), getArtistInfoProvider.get(), getSongsByPlaylistProvider.get());
  }

  /**
   * Static entry point for the Dagger component; no provider is called here.
   */
  public static DetailMediaItemRendererBuilder_Factory create(
      Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    return new DetailMediaItemRendererBuilder_Factory(activityProvider, getAlbumInfoProvider, getArtistInfoProvider, getSongsByPlaylistProvider);
  }

  /**
   * Also lets callers construct the builder from ready dependencies without going through any
   * provider.
   */
  public static DetailMediaItemRendererBuilder newInstance(Activity activity,
      GetAlbumInfo getAlbumInfo, GetArtistInfo getArtistInfo,
      GetSongsByPlaylist getSongsByPlaylist) {
    return new DetailMediaItemRendererBuilder(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
  }
}
