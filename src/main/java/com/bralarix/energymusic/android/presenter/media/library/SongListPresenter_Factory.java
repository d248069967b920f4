/*
 * Builds SongListPresenter instances for Dagger's dependency graph. The twelve providers are
 * captured once, through create or the constructor. Each get call pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the
 * SongListPresenter constructor. newInstance can also be called directly with ready-made
 * dependencies, which bypasses the providers entirely.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the twelve final provider references, so one factory instance can serve any
 * number of get calls.
 */
public final class SongListPresenter_Factory implements Factory<SongListPresenter> {
  /**
   * The provider fields match SongListPresenter's constructor parameters one to one and in the
   * same order. Adding, removing or reordering a presenter dependency means changing the fields,
   * the constructor, create, get and newInstance together.
   */
  private final Provider<GetSongs> getSongsProvider;

  private final Provider<PlaySongs> playSongsProvider;

  private final Provider<PlayRandomSongs> playRandomSongsProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  private final Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider;

  private final Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider;

  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public SongListPresenter_Factory(
      Provider<GetSongs> getSongsProvider,
      Provider<PlaySongs> playSongsProvider,
      Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Assignment order follows the parameter list; it has no effect beyond filling each matching
    // field.
    this.getSongsProvider = getSongsProvider;
    this.playSongsProvider = playSongsProvider;
    this.playRandomSongsProvider = playRandomSongsProvider;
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
   * Calls every provider on each invocation, in field order. Whether a resulting value is shared
   * between presenters or freshly built depends on how that provider is bound, not on this method.
   */
  @Override
  public SongListPresenter get() {
    return newInstance(
        getSongsProvider.get(),
        playSongsProvider.get(),
        playRandomSongsProvider.get(),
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
   * Static entry point with the same effect as the constructor. It lets callers build the factory
   * from providers without using new.
   */
  public static SongListPresenter_Factory create(
      Provider<GetSongs> getSongsProvider,
      Provider<PlaySongs> playSongsProvider,
      Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new SongListPresenter_Factory(
        getSongsProvider,
        playSongsProvider,
        playRandomSongsProvider,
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
   * Direct construction path that takes already-resolved dependencies. Every parameter has a
   * distinct type, so passing arguments in the wrong order fails to compile rather than silently
   * swapping two dependencies.
   */
  public static SongListPresenter newInstance(
      GetSongs getSongs,
      PlaySongs playSongs,
      PlayRandomSongs playRandomSongs,
      AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext,
      AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
      RemoveSongsByPathFromDevice removeSongsByPathFromDevice,
      SetSongAsRingtoneById setSongAsRingtoneById,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    return new SongListPresenter(
        getSongs,
        playSongs,
        playRandomSongs,
        addSongsByIdToQueue,
        addSongsByIdToNext,
        addSongsByIdToPlaylist,
        addSongsByIdToNewPlaylist,
        removeSongsByPathFromDevice,
        setSongAsRingtoneById,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
