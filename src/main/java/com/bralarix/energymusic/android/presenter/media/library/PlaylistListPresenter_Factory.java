/*
 * Creates PlaylistListPresenter instances for Dagger from nine providers: six playlist use cases,
 * then the media observer, model mapper and content resolver. The constructor and create only
 * store the providers. Get resolves every provider on each call and passes the values to
 * newInstance, which invokes the presenter's injection constructor. The argument order everywhere
 * follows that constructor, where RemovePlaylistById comes sixth, after the two add-to use cases,
 * even though the presenter assigns its fields in a different order.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylists;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.RemovePlaylistById;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistListPresenter_Factory implements Factory<PlaylistListPresenter> {
  /**
   * Providers are kept rather than their values so that each get call can ask them afresh. All
   * nine are final and set only in the constructor.
   */
  private final Provider<GetPlaylists> getPlaylistsProvider;

  private final Provider<PlayPlaylist> playPlaylistProvider;

  private final Provider<PlayRandomPlaylist> playRandomPlaylistProvider;

  private final Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider;

  private final Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider;

  private final Provider<RemovePlaylistById> removePlaylistByIdProvider;

  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public PlaylistListPresenter_Factory(
      Provider<GetPlaylists> getPlaylistsProvider,
      Provider<PlayPlaylist> playPlaylistProvider,
      Provider<PlayRandomPlaylist> playRandomPlaylistProvider,
      Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider,
      Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider,
      Provider<RemovePlaylistById> removePlaylistByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.getPlaylistsProvider = getPlaylistsProvider;
    this.playPlaylistProvider = playPlaylistProvider;
    this.playRandomPlaylistProvider = playRandomPlaylistProvider;
    this.addPlaylistsByIdToQueueProvider = addPlaylistsByIdToQueueProvider;
    this.addPlaylistsByIdToNextProvider = addPlaylistsByIdToNextProvider;
    this.removePlaylistByIdProvider = removePlaylistByIdProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Each call resolves all nine providers and returns a new presenter. Nothing is cached here, so
   * any sharing of use-case instances between presenters comes from the provider bindings, not
   * from this factory.
   */
  @Override
  public PlaylistListPresenter get() {
    return newInstance(
        getPlaylistsProvider.get(),
        playPlaylistProvider.get(),
        playRandomPlaylistProvider.get(),
        addPlaylistsByIdToQueueProvider.get(),
        addPlaylistsByIdToNextProvider.get(),
        removePlaylistByIdProvider.get(),
        mediaObserverProvider.get(),
        mediaItemModelMapperProvider.get(),
        contentResolverProvider.get());
  }

  /**
   * Static factory that just wraps the nine providers. It calls none of them and performs no
   * checks on them.
   */
  public static PlaylistListPresenter_Factory create(
      Provider<GetPlaylists> getPlaylistsProvider,
      Provider<PlayPlaylist> playPlaylistProvider,
      Provider<PlayRandomPlaylist> playRandomPlaylistProvider,
      Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider,
      Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider,
      Provider<RemovePlaylistById> removePlaylistByIdProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new PlaylistListPresenter_Factory(
        getPlaylistsProvider,
        playPlaylistProvider,
        playRandomPlaylistProvider,
        addPlaylistsByIdToQueueProvider,
        addPlaylistsByIdToNextProvider,
        removePlaylistByIdProvider,
        mediaObserverProvider,
        mediaItemModelMapperProvider,
        contentResolverProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. Through the
   * presenter's constructor, the last three arguments go on to the MediaItemListPresenter
   * superclass.
   */
  public static PlaylistListPresenter newInstance(
      GetPlaylists getPlaylists,
      PlayPlaylist playPlaylist,
      PlayRandomPlaylist playRandomPlaylist,
      AddPlaylistsByIdToQueue addPlaylistsByIdToQueue,
      AddPlaylistsByIdToNext addPlaylistsByIdToNext,
      RemovePlaylistById removePlaylistById,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    // All nine parameter types are distinct, so the compiler enforces this order: a swapped
    // argument would fail to compile rather than silently wire the wrong use case.
    return new PlaylistListPresenter(
        getPlaylists,
        playPlaylist,
        playRandomPlaylist,
        addPlaylistsByIdToQueue,
        addPlaylistsByIdToNext,
        removePlaylistById,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
