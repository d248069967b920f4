/*
 * Dagger factory that builds AlbumListPresenter instances from ten Providers: the seven album use
 * cases followed by the media observer, mapper and content resolver. The constructor and create
 * only store the Providers; each get() call reads one value from every Provider and forwards them
 * through newInstance, which calls the presenter constructor in the same order. newInstance can
 * also be called directly with plain values, for example to build a presenter without a component.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbums;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumListPresenter_Factory
    implements Factory<AlbumListPresenter> {
  /**
   * Source of the album-loading use case that the presenter calls from getMediaItems.
   */
  private final Provider<GetAlbums> getAlbumsProvider;
  
  private final Provider<PlayAlbum> playAlbumProvider;
  
  private final Provider<PlayRandomAlbum> playRandomAlbumProvider;
  
  private final Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider;
  
  private final Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider;
  
  private final Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider;
  
  private final Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider;
  
  /**
   * The last three Providers feed the MediaItemListPresenter base through the presenter's super
   * call.
   */
  private final Provider<MediaObserver> mediaObserverProvider;
  
  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;
  
  private final Provider<ContentResolver> contentResolverProvider;
  
  /**
   * Argument order here mirrors the presenter constructor, which keeps get() and newInstance a
   * direct pass-through.
   */
  public AlbumListPresenter_Factory(Provider<GetAlbums> getAlbumsProvider,
      Provider<PlayAlbum> playAlbumProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {  
    this.getAlbumsProvider = getAlbumsProvider;
    this.playAlbumProvider = playAlbumProvider;
    this.playRandomAlbumProvider = playRandomAlbumProvider;
    this.addAlbumsByIdToQueueProvider = addAlbumsByIdToQueueProvider;
    this.addAlbumsByIdToNextProvider = addAlbumsByIdToNextProvider;
    this.addAlbumsByIdToPlaylistProvider = addAlbumsByIdToPlaylistProvider;
    this.addAlbumsByIdToNewPlaylistProvider = addAlbumsByIdToNewPlaylistProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }
  
  /**
   * Every call builds a new presenter; this factory does no caching, so any scoping comes from the
   * component.
   */
  @Override
  public AlbumListPresenter get() {  
    // Providers are read in constructor order, so a Provider with side effects runs in that order
    // on each call.
    return newInstance(
        getAlbumsProvider.get(), 
        playAlbumProvider.get(), 
        playRandomAlbumProvider.get(), 
        addAlbumsByIdToQueueProvider.get(), 
        addAlbumsByIdToNextProvider.get(), 
        addAlbumsByIdToPlaylistProvider.get(), 
        addAlbumsByIdToNewPlaylistProvider.get(), 
        mediaObserverProvider.get(), 
        mediaItemModelMapperProvider.get(), 
        contentResolverProvider.get());
  }

  /**
   * Static creation point used by Dagger's generated component; it builds no presenter until get()
   * is called.
   */
  public static AlbumListPresenter_Factory create(
      Provider<GetAlbums> getAlbumsProvider,
      Provider<PlayAlbum> playAlbumProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {  
    // Wraps the Providers unchanged; a null Provider would only fail later, when get()
    // dereferences it.
    return new AlbumListPresenter_Factory(
        getAlbumsProvider, 
        playAlbumProvider, 
        playRandomAlbumProvider, 
        addAlbumsByIdToQueueProvider, 
        addAlbumsByIdToNextProvider, 
        addAlbumsByIdToPlaylistProvider, 
        addAlbumsByIdToNewPlaylistProvider, 
        mediaObserverProvider, 
        mediaItemModelMapperProvider, 
        contentResolverProvider);
  }

  /**
   * Takes resolved values instead of Providers, so the caller decides where each dependency comes
   * from.
   */
  public static AlbumListPresenter newInstance(
      GetAlbums getAlbums,
      PlayAlbum playAlbum,
      PlayRandomAlbum playRandomAlbum,
      AddAlbumsByIdToQueue addAlbumsByIdToQueue,
      AddAlbumsByIdToNext addAlbumsByIdToNext,
      AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
      AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    // The presenter constructor passes the last three arguments to MediaItemListPresenter before
    // storing the album use cases.
    return new AlbumListPresenter(
        getAlbums,
        playAlbum,
        playRandomAlbum,
        addAlbumsByIdToQueue,
        addAlbumsByIdToNext,
        addAlbumsByIdToPlaylist,
        addAlbumsByIdToNewPlaylist,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
