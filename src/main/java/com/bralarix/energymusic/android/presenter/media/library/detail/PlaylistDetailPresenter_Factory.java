/*
 * Builds PlaylistDetailPresenter instances for Dagger from sixteen providers: the playlist and
 * song use cases, a media observer, a model mapper and a ContentResolver. The constructor, reached
 * through create, only stores the providers, and nothing is resolved until get is called. Each get
 * call pulls one value from every provider in a fixed order and hands them to newInstance, which
 * calls the presenter's constructor directly. newInstance can also be used on its own when the
 * dependencies are already at hand, skipping the providers entirely.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylistById;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylistSong;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylistSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistDetailPresenter_Factory implements Factory<PlaylistDetailPresenter> {
  /**
   * One provider is held for each presenter constructor parameter. They stay unresolved, so each
   * get call asks them again rather than reusing one captured instance.
   */
  private final Provider<GetPlaylistById> getPlaylistByIdProvider;

  private final Provider<GetSongsByPlaylist> getSongsByPlaylistProvider;

  private final Provider<PlayPlaylist> playPlaylistProvider;

  private final Provider<PlayRandomPlaylist> playRandomPlaylistProvider;

  private final Provider<PlayPlaylistSong> playPlaylistSongProvider;

  private final Provider<PlayRandomPlaylistSong> playRandomPlaylistSongProvider;

  private final Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider;

  private final Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  /**
   * The providers after the add-songs group cover the media observer, the model mapper, song
   * removal from a playlist and the ContentResolver. The order of these fields has no effect; only
   * the argument order in get and newInstance matters.
   */
  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<RemoveSongsByIdFromPlaylist> removeSongsByIdFromPlaylistProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Stores each provider as given without invoking or checking it, so a null provider only shows
   * up as a NullPointerException on the first get call.
   */
  public PlaylistDetailPresenter_Factory(Provider<GetPlaylistById> getPlaylistByIdProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider,
      Provider<PlayPlaylist> playPlaylistProvider,
      Provider<PlayRandomPlaylist> playRandomPlaylistProvider,
      Provider<PlayPlaylistSong> playPlaylistSongProvider,
      Provider<PlayRandomPlaylistSong> playRandomPlaylistSongProvider,
      Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider,
      Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<RemoveSongsByIdFromPlaylist> removeSongsByIdFromPlaylistProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.getPlaylistByIdProvider = getPlaylistByIdProvider;
    this.getSongsByPlaylistProvider = getSongsByPlaylistProvider;
    this.playPlaylistProvider = playPlaylistProvider;
    this.playRandomPlaylistProvider = playRandomPlaylistProvider;
    this.playPlaylistSongProvider = playPlaylistSongProvider;
    this.playRandomPlaylistSongProvider = playRandomPlaylistSongProvider;
    this.addPlaylistsByIdToQueueProvider = addPlaylistsByIdToQueueProvider;
    this.addPlaylistsByIdToNextProvider = addPlaylistsByIdToNextProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.removeSongsByIdFromPlaylistProvider = removeSongsByIdFromPlaylistProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Resolves all sixteen providers from left to right in argument order and builds one presenter.
   * This method keeps nothing between calls, so whether two presenters share a dependency instance
   * depends entirely on how that provider is bound.
   */
  @Override
  public PlaylistDetailPresenter get() {
    // Every parameter type here is distinct, so swapping two arguments fails to compile rather
    // than miswiring the presenter.
    return newInstance(getPlaylistByIdProvider.get(),
        getSongsByPlaylistProvider.get(),
        playPlaylistProvider.get(),
        playRandomPlaylistProvider.get(),
        playPlaylistSongProvider.get(),
        playRandomPlaylistSongProvider.get(),
        addPlaylistsByIdToQueueProvider.get(),
        addPlaylistsByIdToNextProvider.get(),
        addSongsByIdToQueueProvider.get(),
        addSongsByIdToNextProvider.get(),
        addSongsByIdToPlaylistProvider.get(),
        addSongsByIdToNewPlaylistProvider.get(),
        mediaObserverProvider.get(),
        mediaItemModelMapperProvider.get(),
        removeSongsByIdFromPlaylistProvider.get(),
        contentResolverProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on each call and,
   * like the constructor, resolves nothing yet.
   */
  public static PlaylistDetailPresenter_Factory create(
      Provider<GetPlaylistById> getPlaylistByIdProvider,
      Provider<GetSongsByPlaylist> getSongsByPlaylistProvider,
      Provider<PlayPlaylist> playPlaylistProvider,
      Provider<PlayRandomPlaylist> playRandomPlaylistProvider,
      Provider<PlayPlaylistSong> playPlaylistSongProvider,
      Provider<PlayRandomPlaylistSong> playRandomPlaylistSongProvider,
      Provider<AddPlaylistsByIdToQueue> addPlaylistsByIdToQueueProvider,
      Provider<AddPlaylistsByIdToNext> addPlaylistsByIdToNextProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<RemoveSongsByIdFromPlaylist> removeSongsByIdFromPlaylistProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Forwards the providers in constructor order. Each one is captured by reference, so the
    // factory sees whatever that provider returns at the later get call.
    return new PlaylistDetailPresenter_Factory(getPlaylistByIdProvider, getSongsByPlaylistProvider, playPlaylistProvider, playRandomPlaylistProvider, playPlaylistSongProvider, playRandomPlaylistSongProvider, addPlaylistsByIdToQueueProvider, addPlaylistsByIdToNextProvider, addSongsByIdToQueueProvider, addSongsByIdToNextProvider, addSongsByIdToPlaylistProvider, addSongsByIdToNewPlaylistProvider, mediaObserverProvider, mediaItemModelMapperProvider, removeSongsByIdFromPlaylistProvider, contentResolverProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, bypassing providers. get delegates here,
   * so construction happens in one place, and any change to the presenter's constructor signature
   * must be mirrored in this parameter list and call.
   */
  public static PlaylistDetailPresenter newInstance(GetPlaylistById getPlaylistById,
      GetSongsByPlaylist getSongsByPlaylist, PlayPlaylist playPlaylist,
      PlayRandomPlaylist playRandomPlaylist, PlayPlaylistSong playPlaylistSong,
      PlayRandomPlaylistSong playRandomPlaylistSong, AddPlaylistsByIdToQueue addPlaylistsByIdToQueue,
      AddPlaylistsByIdToNext addPlaylistsByIdToNext, AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext, AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist, MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      RemoveSongsByIdFromPlaylist removeSongsByIdFromPlaylist, ContentResolver contentResolver) {
    // Passes each argument through in the position it was received, matching the presenter
    // constructor's parameter order.
    return new PlaylistDetailPresenter(getPlaylistById, getSongsByPlaylist, playPlaylist, playRandomPlaylist, playPlaylistSong, playRandomPlaylistSong, addPlaylistsByIdToQueue, addPlaylistsByIdToNext, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist, mediaObserver, mediaItemModelMapper, removeSongsByIdFromPlaylist, contentResolver);
  }
}
