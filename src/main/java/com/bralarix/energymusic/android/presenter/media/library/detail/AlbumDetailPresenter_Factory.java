/*
 * Builds AlbumDetailPresenter objects through Dagger's Factory interface. The seventeen providers
 * given to the constructor or to create are kept as fields. Each call to get asks every provider
 * for one value and passes the results, in constructor order, to newInstance, which calls the
 * presenter constructor. Nothing is built or cached when the factory is created, so every get
 * returns a new presenter. Whether presenters share interactors depends only on what the providers
 * return. The argument order in the constructor, create, newInstance and the presenter constructor
 * must stay in step, because matching is purely by position.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumById;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbumSong;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbumSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByAlbum;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references and no other state, so one factory instance can serve any
 * number of get calls.
 */
public final class AlbumDetailPresenter_Factory implements Factory<AlbumDetailPresenter> {
  /**
   * Each provider field supplies one presenter constructor argument. The first fourteen are album
   * and song interactors; the last three are the media observer, the model mapper and the content
   * resolver.
   */
  private final Provider<GetAlbumById> getAlbumByIdProvider;

  private final Provider<GetSongsByAlbum> getSongsByAlbumProvider;

  private final Provider<PlayAlbum> playAlbumProvider;

  private final Provider<PlayRandomAlbum> playRandomAlbumProvider;

  private final Provider<PlayAlbumSong> playAlbumSongProvider;

  private final Provider<PlayRandomAlbumSong> playRandomAlbumSongProvider;

  private final Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider;

  private final Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider;

  private final Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Only stores the provider references; no provider is asked for a value here. A provider that is
   * not ready yet is only a problem once get is called.
   */
  public AlbumDetailPresenter_Factory(
      Provider<GetAlbumById> getAlbumByIdProvider,
      Provider<GetSongsByAlbum> getSongsByAlbumProvider,
      Provider<PlayAlbum> playAlbumProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<PlayAlbumSong> playAlbumSongProvider,
      Provider<PlayRandomAlbumSong> playRandomAlbumSongProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.getAlbumByIdProvider = getAlbumByIdProvider;
    this.getSongsByAlbumProvider = getSongsByAlbumProvider;
    this.playAlbumProvider = playAlbumProvider;
    this.playRandomAlbumProvider = playRandomAlbumProvider;
    this.playAlbumSongProvider = playAlbumSongProvider;
    this.playRandomAlbumSongProvider = playRandomAlbumSongProvider;
    this.addAlbumsByIdToQueueProvider = addAlbumsByIdToQueueProvider;
    this.addAlbumsByIdToNextProvider = addAlbumsByIdToNextProvider;
    this.addAlbumsByIdToPlaylistProvider = addAlbumsByIdToPlaylistProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Builds one fully wired presenter per call; callers that need the same presenter twice must
   * keep the returned instance.
   */
  @Override
  public AlbumDetailPresenter get() {
    // Calls get on each provider once, in field order, before any presenter code runs. If a
    // provider creates new objects, each presenter gets its own interactor instances; if it
    // returns a shared instance, presenters share it. A failure in any provider stops
    // construction, and no presenter is returned.
    return newInstance(getAlbumByIdProvider.get(), getSongsByAlbumProvider.get(), playAlbumProvider.get(), playRandomAlbumProvider.get(), playAlbumSongProvider.get(), playRandomAlbumSongProvider.get(), addAlbumsByIdToQueueProvider.get(), addAlbumsByIdToNextProvider.get(), addAlbumsByIdToPlaylistProvider.get(), addSongsByIdToQueueProvider.get(), addSongsByIdToNextProvider.get(), addSongsByIdToPlaylistProvider.get(), addSongsByIdToNewPlaylistProvider.get(), getAlbumInfoProvider.get(), mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order as the
   * constructor. It does nothing beyond building the factory, so it adds no checks of its own.
   */
  public static AlbumDetailPresenter_Factory create(
      Provider<GetAlbumById> getAlbumByIdProvider,
      Provider<GetSongsByAlbum> getSongsByAlbumProvider,
      Provider<PlayAlbum> playAlbumProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<PlayAlbumSong> playAlbumSongProvider,
      Provider<PlayRandomAlbumSong> playRandomAlbumSongProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Passes every provider straight through in declaration order. Swapping two arguments of the
    // same type here would compile but wire the wrong interactor.
    return new AlbumDetailPresenter_Factory(getAlbumByIdProvider, getSongsByAlbumProvider, playAlbumProvider, playRandomAlbumProvider, playAlbumSongProvider, playRandomAlbumSongProvider, addAlbumsByIdToQueueProvider, addAlbumsByIdToNextProvider, addAlbumsByIdToPlaylistProvider, addSongsByIdToQueueProvider, addSongsByIdToNextProvider, addSongsByIdToPlaylistProvider, addSongsByIdToNewPlaylistProvider, getAlbumInfoProvider, mediaObserverProvider, mediaItemModelMapperProvider, contentResolverProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, skipping providers entirely.
   * This is the single place that calls the presenter constructor, both for get and for callers
   * holding the values themselves.
   */
  public static AlbumDetailPresenter newInstance(GetAlbumById getAlbumById,
      GetSongsByAlbum getSongsByAlbum, PlayAlbum playAlbum, PlayRandomAlbum playRandomAlbum,
      PlayAlbumSong playAlbumSong, PlayRandomAlbumSong playRandomAlbumSong,
      AddAlbumsByIdToQueue addAlbumsByIdToQueue, AddAlbumsByIdToNext addAlbumsByIdToNext,
      AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist, AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext, AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist, GetAlbumInfo getAlbumInfo,
      MediaObserver mediaObserver, MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    // Arguments are forwarded unchanged and in order. The presenter constructor decides which ones
    // reach its base class.
    return new AlbumDetailPresenter(getAlbumById, getSongsByAlbum, playAlbum, playRandomAlbum, playAlbumSong, playRandomAlbumSong, addAlbumsByIdToQueue, addAlbumsByIdToNext, addAlbumsByIdToPlaylist, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist, getAlbumInfo, mediaObserver, mediaItemModelMapper, contentResolver);
  }
}
