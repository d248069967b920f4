/*
 * Dagger factory that builds AddToPlaylistPresenter instances. The four Providers are stored at
 * construction, and each get() call pulls a value from every Provider and passes them through
 * newInstance in the presenter constructor's order (use case, media observer, mapper, resolver).
 * Dagger's generated components reach it through create, and newInstance lets callers build a
 * presenter from plain values with no Providers.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylists;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToPlaylistPresenter_Factory
    implements Factory<AddToPlaylistPresenter> {
  /**
   * Each Provider is queried on every get(), so whether instances are shared depends on how they
   * are bound in the component.
   */
  private final Provider<GetPlaylists> getPlaylistsProvider;
  
  private final Provider<MediaObserver> mediaObserverProvider;
  
  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;
  
  private final Provider<ContentResolver> contentResolverProvider;
  
  public AddToPlaylistPresenter_Factory(Provider<GetPlaylists> getPlaylistsProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {  
    this.getPlaylistsProvider = getPlaylistsProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }
  
  @Override
  public AddToPlaylistPresenter get() {  
    // The argument order must match the presenter constructor; two swapped Providers of different
    // types would not compile, but a reordered constructor needs this call updated too.
    return newInstance(
        getPlaylistsProvider.get(), 
        mediaObserverProvider.get(), 
        mediaItemModelMapperProvider.get(), 
        contentResolverProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the Providers and builds no
   * presenter until get() is called.
   */
  public static AddToPlaylistPresenter_Factory create(
      Provider<GetPlaylists> getPlaylistsProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {  
    return new AddToPlaylistPresenter_Factory(
        getPlaylistsProvider, 
        mediaObserverProvider, 
        mediaItemModelMapperProvider, 
        contentResolverProvider);
  }

  /**
   * Constructing the presenter here also registers it as the MediaObserver's listener, because the
   * constructor does that.
   */
  public static AddToPlaylistPresenter newInstance(
      GetPlaylists getPlaylists,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    return new AddToPlaylistPresenter(
        getPlaylists,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
