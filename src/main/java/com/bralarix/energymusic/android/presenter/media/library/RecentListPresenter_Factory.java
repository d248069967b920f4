/*
 * Creates RecentListPresenter instances for Dagger from twelve providers: three recent-songs use
 * cases, six song use cases for queueing, playlists, removal and ringtones, then the media
 * observer, model mapper and content resolver. The constructor and create only store the
 * providers. Get resolves all twelve on each call and hands them to newInstance, which calls the
 * presenter's injection constructor in its exact parameter order. Inside that constructor, the
 * three recent-songs use cases stay in the presenter, while the other nine go to
 * SongListPresenter, which receives null in its first three slots, so the factory never supplies
 * values for those slots.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.recents.GetRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRandomRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRecentSongs;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentListPresenter_Factory implements Factory<RecentListPresenter> {
  /**
   * All twelve provider fields are final and assigned once. Keeping providers instead of values
   * lets get build a fresh presenter each time.
   */
  private final Provider<GetRecentSongs> getRecentSongsProvider;

  private final Provider<PlayRecentSongs> playRecentSongsProvider;

  private final Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  /**
   * This field is named after the use case type, while the matching presenter parameter is called
   * removeSongsByPath. Both refer to the same RemoveSongsByPathFromDevice dependency.
   */
  private final Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider;

  private final Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider;

  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public RecentListPresenter_Factory(
      Provider<GetRecentSongs> getRecentSongsProvider,
      Provider<PlayRecentSongs> playRecentSongsProvider,
      Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // These are plain stores, so the assignment order does not matter. Callers of create and of
    // this constructor must follow the parameter order.
    this.getRecentSongsProvider = getRecentSongsProvider;
    this.playRecentSongsProvider = playRecentSongsProvider;
    this.playRandomRecentSongsProvider = playRandomRecentSongsProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.removeSongsByPathFromDeviceProvider = removeSongsByPathFromDeviceProvider;
    this.setSongAsRingtoneByIdProvider = setSongAsRingtoneByIdProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Resolves the providers in constructor order on every call, so two calls produce two distinct
   * presenters. Whether the use cases inside them are shared depends only on each provider's
   * binding.
   */
  @Override
  public RecentListPresenter get() {
    return newInstance(
        getRecentSongsProvider.get(),
        playRecentSongsProvider.get(),
        playRandomRecentSongsProvider.get(),
        addSongsByIdToQueueProvider.get(),
        addSongsByIdToNextProvider.get(),
        addSongsByIdToPlaylistProvider.get(),
        addSongsByIdToNewPlaylistProvider.get(),
        removeSongsByPathFromDeviceProvider.get(),
        setSongAsRingtoneByIdProvider.get(),
        mediaObserverProvider.get(),
        mediaItemModelMapperProvider.get(),
        contentResolverProvider.get());
  }

  /**
   * Only wraps the twelve providers and calls none of them, so the graph can be assembled before
   * any dependency is available.
   */
  public static RecentListPresenter_Factory create(
      Provider<GetRecentSongs> getRecentSongsProvider,
      Provider<PlayRecentSongs> playRecentSongsProvider,
      Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new RecentListPresenter_Factory(
        getRecentSongsProvider,
        playRecentSongsProvider,
        playRandomRecentSongsProvider,
        addSongsByIdToQueueProvider,
        addSongsByIdToNextProvider,
        addSongsByIdToPlaylistProvider,
        addSongsByIdToNewPlaylistProvider,
        removeSongsByPathFromDeviceProvider,
        setSongAsRingtoneByIdProvider,
        mediaObserverProvider,
        mediaItemModelMapperProvider,
        contentResolverProvider);
  }

  /**
   * Builds a presenter from ready objects without providers. Through the presenter's super call,
   * the nine song and list dependencies end up in SongListPresenter, and the first three stay in
   * RecentListPresenter's own fields.
   */
  public static RecentListPresenter newInstance(
      GetRecentSongs getRecentSongs,
      PlayRecentSongs playRecentSongs,
      PlayRandomRecentSongs playRandomRecentSongs,
      AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext,
      AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
      RemoveSongsByPathFromDevice removeSongsByPath,
      SetSongAsRingtoneById setSongAsRingtoneById,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    // All twelve parameter types are distinct, so passing them in the wrong order would fail to
    // compile rather than wire the wrong use case.
    return new RecentListPresenter(
        getRecentSongs,
        playRecentSongs,
        playRandomRecentSongs,
        addSongsByIdToQueue,
        addSongsByIdToNext,
        addSongsByIdToPlaylist,
        addSongsByIdToNewPlaylist,
        removeSongsByPath,
        setSongAsRingtoneById,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
