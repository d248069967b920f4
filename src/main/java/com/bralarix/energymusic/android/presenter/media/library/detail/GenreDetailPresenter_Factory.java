/*
 * Builds GenreDetailPresenter instances for Dagger from sixteen javax.inject.Provider objects, one
 * for each constructor argument. The constructor and create only store the providers. get() asks
 * every provider for a value at call time and hands them, in a fixed order, to newInstance, which
 * calls the presenter constructor. The same argument order runs through the fields, the
 * constructor, get, create and newInstance. Adding, removing or reordering a presenter dependency
 * therefore means changing all five together with GenreDetailPresenter's constructor.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNext;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToQueue;
import com.bralarix.energymusic.domain.interactor.genre.GetGenreById;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenreSong;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenreSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByGenre;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a GenreDetailPresenter. Its only state is
 * the providers, and each get() goes through newInstance and `new`, so every call returns a
 * separate presenter object.
 */
public final class GenreDetailPresenter_Factory implements Factory<GenreDetailPresenter> {
  /**
   * Providers are kept unresolved, so no use case, observer, mapper or resolver is obtained until
   * get() is called.
   */
  private final Provider<GetGenreById> getGenreByIdProvider;

  private final Provider<GetSongsByGenre> getSongsByGenreProvider;

  private final Provider<PlayGenre> playGenreProvider;

  private final Provider<PlayRandomGenre> playRandomGenreProvider;

  private final Provider<PlayGenreSong> playGenreSongProvider;

  private final Provider<PlayRandomGenreSong> playRandomGenreSongProvider;

  private final Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider;

  private final Provider<AddGenresByIdToNext> addGenresByIdToNextProvider;

  private final Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  /**
   * The last three providers supply the media observer, model mapper and content resolver, which
   * are passed after all the use cases.
   */
  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Stores the providers without checking or calling them. A null provider only fails later, when
   * get() dereferences it.
   */
  public GenreDetailPresenter_Factory(
      Provider<GetGenreById> getGenreByIdProvider,
      Provider<GetSongsByGenre> getSongsByGenreProvider,
      Provider<PlayGenre> playGenreProvider,
      Provider<PlayRandomGenre> playRandomGenreProvider,
      Provider<PlayGenreSong> playGenreSongProvider,
      Provider<PlayRandomGenreSong> playRandomGenreSongProvider,
      Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider,
      Provider<AddGenresByIdToNext> addGenresByIdToNextProvider,
      Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.getGenreByIdProvider = getGenreByIdProvider;
    this.getSongsByGenreProvider = getSongsByGenreProvider;
    this.playGenreProvider = playGenreProvider;
    this.playRandomGenreProvider = playRandomGenreProvider;
    this.playGenreSongProvider = playGenreSongProvider;
    this.playRandomGenreSongProvider = playRandomGenreSongProvider;
    this.addGenresByIdToQueueProvider = addGenresByIdToQueueProvider;
    this.addGenresByIdToNextProvider = addGenresByIdToNextProvider;
    this.addGenresByIdToPlaylistProvider = addGenresByIdToPlaylistProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Each call resolves all sixteen providers again in declaration order, so whatever scoping the
   * bindings have decides whether use cases are shared between presenters.
   */
  @Override
  public GenreDetailPresenter get() {
    // Every parameter of newInstance has a distinct type, so passing these values in the wrong
    // order fails to compile rather than wiring a use case into the wrong slot.
    return newInstance(
        getGenreByIdProvider.get(),
        getSongsByGenreProvider.get(),
        playGenreProvider.get(),
        playRandomGenreProvider.get(),
        playGenreSongProvider.get(),
        playRandomGenreSongProvider.get(),
        addGenresByIdToQueueProvider.get(),
        addGenresByIdToNextProvider.get(),
        addGenresByIdToPlaylistProvider.get(),
        addSongsByIdToQueueProvider.get(),
        addSongsByIdToNextProvider.get(),
        addSongsByIdToPlaylistProvider.get(),
        addSongsByIdToNewPlaylistProvider.get(),
        mediaObserverProvider.get(),
        mediaItemModelMapperProvider.get(),
        contentResolverProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does no resolution, so
   * calling it has no side effects on the dependencies.
   */
  public static GenreDetailPresenter_Factory create(
      Provider<GetGenreById> getGenreByIdProvider,
      Provider<GetSongsByGenre> getSongsByGenreProvider,
      Provider<PlayGenre> playGenreProvider,
      Provider<PlayRandomGenre> playRandomGenreProvider,
      Provider<PlayGenreSong> playGenreSongProvider,
      Provider<PlayRandomGenreSong> playRandomGenreSongProvider,
      Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider,
      Provider<AddGenresByIdToNext> addGenresByIdToNextProvider,
      Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Argument order here must match the constructor's parameter order, because several callers
    // rely on create rather than on the constructor.
    return new GenreDetailPresenter_Factory(
        getGenreByIdProvider,
        getSongsByGenreProvider,
        playGenreProvider,
        playRandomGenreProvider,
        playGenreSongProvider,
        playRandomGenreSongProvider,
        addGenresByIdToQueueProvider,
        addGenresByIdToNextProvider,
        addGenresByIdToPlaylistProvider,
        addSongsByIdToQueueProvider,
        addSongsByIdToNextProvider,
        addSongsByIdToPlaylistProvider,
        addSongsByIdToNewPlaylistProvider,
        mediaObserverProvider,
        mediaItemModelMapperProvider,
        contentResolverProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold resolved instances. It performs no
   * checks and passes each value straight through.
   */
  public static GenreDetailPresenter newInstance(
      GetGenreById getGenreById,
      GetSongsByGenre getSongsByGenre,
      PlayGenre playGenre,
      PlayRandomGenre playRandomGenre,
      PlayGenreSong playGenreSong,
      PlayRandomGenreSong playRandomGenreSong,
      AddGenresByIdToQueue addGenresByIdToQueue,
      AddGenresByIdToNext addGenresByIdToNext,
      AddGenresByIdToPlaylist addGenresByIdToPlaylist,
      AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext,
      AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver) {
    // This argument order is the contract with GenreDetailPresenter's constructor, and it must be
    // changed whenever that constructor changes.
    return new GenreDetailPresenter(
        getGenreById,
        getSongsByGenre,
        playGenre,
        playRandomGenre,
        playGenreSong,
        playRandomGenreSong,
        addGenresByIdToQueue,
        addGenresByIdToNext,
        addGenresByIdToPlaylist,
        addSongsByIdToQueue,
        addSongsByIdToNext,
        addSongsByIdToPlaylist,
        addSongsByIdToNewPlaylist,
        mediaObserver,
        mediaItemModelMapper,
        contentResolver);
  }
}
