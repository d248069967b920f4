/*
 * Supplies GenreListPresenter instances to Dagger: it keeps a Provider for each of the presenter's
 * ten constructor arguments and asks all of them for values whenever get is called. create is the
 * static way to build the factory, and newInstance calls the presenter constructor directly. That
 * lets get and callers holding ready-made dependencies share one construction path. No presenter
 * is cached here, and any sharing of dependencies between presenters comes from the providers
 * themselves.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNext;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToQueue;
import com.bralarix.energymusic.domain.interactor.genre.GetGenres;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenre;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class is asked for presenters only through get; its fields never
 * change after construction.
 */
public final class GenreListPresenter_Factory implements Factory<GenreListPresenter> {
	/**
	 * The first seven providers cover the genre interactors; the last three cover the arguments
	 * GenreListPresenter forwards to its superclass.
	 */
	private final Provider<GetGenres> getGenresProvider;

	private final Provider<PlayGenre> playGenreProvider;

	private final Provider<PlayRandomGenre> playRandomGenreProvider;

	private final Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider;

	private final Provider<AddGenresByIdToNext> addGenresByIdToNextProvider;

	private final Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider;

	private final Provider<AddGenresByIdToNewPlaylist> addGenresByIdToNewPlaylistProvider;

	private final Provider<MediaObserver> mediaObserverProvider;

	private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

	private final Provider<ContentResolver> contentResolverProvider;

	/**
	 * Providers are kept as given and not invoked here, so building the factory triggers no
	 * dependency creation.
	 */
	public GenreListPresenter_Factory(Provider<GetGenres> getGenresProvider,
									  Provider<PlayGenre> playGenreProvider,
									  Provider<PlayRandomGenre> playRandomGenreProvider,
									  Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider,
									  Provider<AddGenresByIdToNext> addGenresByIdToNextProvider,
									  Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider,
									  Provider<AddGenresByIdToNewPlaylist> addGenresByIdToNewPlaylistProvider,
									  Provider<MediaObserver> mediaObserverProvider,
									  Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
									  Provider<ContentResolver> contentResolverProvider) {
		this.getGenresProvider = getGenresProvider;
		this.playGenreProvider = playGenreProvider;
		this.playRandomGenreProvider = playRandomGenreProvider;
		this.addGenresByIdToQueueProvider = addGenresByIdToQueueProvider;
		this.addGenresByIdToNextProvider = addGenresByIdToNextProvider;
		this.addGenresByIdToPlaylistProvider = addGenresByIdToPlaylistProvider;
		this.addGenresByIdToNewPlaylistProvider = addGenresByIdToNewPlaylistProvider;
		this.mediaObserverProvider = mediaObserverProvider;
		this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
		this.contentResolverProvider = contentResolverProvider;
	}

	@Override
	public GenreListPresenter get() {
		// Every call asks each provider for a value once, in field order, so repeated calls yield
		// separate presenters. A provider that builds a new object on each call gives each
		// presenter its own interactors.
		return newInstance(
		getGenresProvider.get(), playGenreProvider.get(), playRandomGenreProvider.get(), addGenresByIdToQueueProvider.get(), addGenresByIdToNextProvider.get(), addGenresByIdToPlaylistProvider.get(), addGenresByIdToNewPlaylistProvider.get(), mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), contentResolverProvider.get());
	}

	/**
	 * Produces the same factory as the constructor, taking the providers in the same order.
	 */
	public static GenreListPresenter_Factory create(Provider<GetGenres> getGenresProvider,
													Provider<PlayGenre> playGenreProvider,
													Provider<PlayRandomGenre> playRandomGenreProvider,
													Provider<AddGenresByIdToQueue> addGenresByIdToQueueProvider,
													Provider<AddGenresByIdToNext> addGenresByIdToNextProvider,
													Provider<AddGenresByIdToPlaylist> addGenresByIdToPlaylistProvider,
													Provider<AddGenresByIdToNewPlaylist> addGenresByIdToNewPlaylistProvider,
													Provider<MediaObserver> mediaObserverProvider,
													Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
													Provider<ContentResolver> contentResolverProvider) {
		return new GenreListPresenter_Factory(getGenresProvider, playGenreProvider, playRandomGenreProvider, addGenresByIdToQueueProvider, addGenresByIdToNextProvider, addGenresByIdToPlaylistProvider, addGenresByIdToNewPlaylistProvider, mediaObserverProvider, mediaItemModelMapperProvider, contentResolverProvider);
	}

	/**
	 * Lets a caller pass dependencies directly, bypassing the providers. Because each parameter
	 * type appears only once, arguments in the wrong order are rejected at compile time.
	 */
	public static GenreListPresenter newInstance(GetGenres getGenres,
												 PlayGenre playGenre,
												 PlayRandomGenre playRandomGenre,
												 AddGenresByIdToQueue addGenresByIdToQueue,
												 AddGenresByIdToNext addGenresByIdToNext,
												 AddGenresByIdToPlaylist addGenresByIdToPlaylist,
												 AddGenresByIdToNewPlaylist addGenresByIdToNewPlaylist,
												 MediaObserver mediaObserver,
												 MediaItemModelMapper mediaItemModelMapper,
												 ContentResolver contentResolver) {
		// Forwards the arguments unchanged, in the same order as the GenreListPresenter
		// constructor.
		return new GenreListPresenter(getGenres, playGenre, playRandomGenre, addGenresByIdToQueue, addGenresByIdToNext, addGenresByIdToPlaylist, addGenresByIdToNewPlaylist, mediaObserver, mediaItemModelMapper, contentResolver);
	}
}
