/*
 * Dagger factory for the base MediaItemRendererBuilder. create wraps providers for the Activity
 * and the album-info, artist-info and playlist-songs interactors. get pulls one value from each
 * provider per call and passes them to newInstance in the constructor's order. Note that
 * newInstance lists the artist interactor before the playlist one, while the constructor assigns
 * its fields in another order, which does not matter because the arguments bind by position.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaItemRendererBuilder_Factory implements Factory<MediaItemRendererBuilder> {
  /**
   * Kept as providers so that lookup waits until a builder is requested.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<GetArtistInfo> getArtistInfoProvider;

  private final Provider<GetSongsByPlaylist> getSongsByPlaylistProvider;

  public MediaItemRendererBuilder_Factory(Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    this.activityProvider = activityProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.getArtistInfoProvider = getArtistInfoProvider;
    this.getSongsByPlaylistProvider = getSongsByPlaylistProvider;
  }

  @Override
  public MediaItemRendererBuilder get() {
    // Every call constructs a new builder, and any reuse depends on the providers themselves.
    return newInstance(activityProvider.get(), getAlbumInfoProvider.get(), getArtistInfoProvider.get(), getSongsByPlaylistProvider.get());
  }

  public static MediaItemRendererBuilder_Factory create(Provider<Activity> activityProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider) {
    // Static creation point for the component; no dependency is resolved here.
    return new MediaItemRendererBuilder_Factory(activityProvider, getAlbumInfoProvider, getArtistInfoProvider, getSongsByPlaylistProvider);
  }

  public static MediaItemRendererBuilder newInstance(Activity activity, GetAlbumInfo getAlbumInfo,
      GetArtistInfo getArtistInfo, GetSongsByPlaylist getSongsByPlaylist) {
    // Direct constructor call for callers that already hold the four dependencies.
    return new MediaItemRendererBuilder(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
  }
}
