/*
 * Builds ArtistListPresenter instances for Dagger from one javax.inject Provider per constructor
 * argument, resolving every provider afresh on each get call. The static create method wraps a set
 * of providers in a new factory. newInstance is the one place that calls the presenter
 * constructor, so get and any caller that already holds the dependencies build the presenter the
 * same way. The factory keeps no presenter of its own, so whether two presenters share a
 * dependency is decided entirely by the Provider passed in.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.GetArtists;
import com.bralarix.energymusic.domain.interactor.artist.PlayArtist;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that a component can request presenters through get; all fields
 * are final and set once by the constructor.
 */
public final class ArtistListPresenter_Factory implements Factory<ArtistListPresenter> {
	/**
	 * Storing providers instead of values means nothing is fetched when the factory is built;
	 * every dependency is obtained only when get runs.
	 */
	private final Provider<GetArtists> getArtistsProvider;

	private final Provider<PlayArtist> playArtistProvider;

	private final Provider<PlayRandomArtist> playRandomArtistProvider;

	private final Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider;

	private final Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider;

	private final Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider;

	private final Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider;

	private final Provider<MediaObserver> mediaObserverProvider;

	private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

	private final Provider<ContentResolver> contentResolverProvider;

	/**
	 * Arguments are stored in the same order as create and newInstance take them, which keeps the
	 * three signatures aligned when a dependency is added or removed.
	 */
	public ArtistListPresenter_Factory(Provider<GetArtists> getArtistsProvider,
									   Provider<PlayArtist> playArtistProvider,
									   Provider<PlayRandomArtist> playRandomArtistProvider,
									   Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
									   Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
									   Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
									   Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider,
									   Provider<MediaObserver> mediaObserverProvider,
									   Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
									   Provider<ContentResolver> contentResolverProvider) {
		this.getArtistsProvider = getArtistsProvider;
		this.playArtistProvider = playArtistProvider;
		this.playRandomArtistProvider = playRandomArtistProvider;
		this.addArtistsByIdToQueueProvider = addArtistsByIdToQueueProvider;
		this.addArtistsByIdToNextProvider = addArtistsByIdToNextProvider;
		this.addArtistsByIdToPlaylistProvider = addArtistsByIdToPlaylistProvider;
		this.addArtistsByIdToNewPlaylistProvider = addArtistsByIdToNewPlaylistProvider;
		this.mediaObserverProvider = mediaObserverProvider;
		this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
		this.contentResolverProvider = contentResolverProvider;
	}

	@Override
	public ArtistListPresenter get() {
		// Each get call invokes all ten providers once, in field order, and passes the results to
		// newInstance. Two calls therefore produce two distinct presenters, and a provider that
		// builds a new object on each call gives each presenter its own copy.
		return newInstance(
		getArtistsProvider.get(), playArtistProvider.get(), playRandomArtistProvider.get(), addArtistsByIdToQueueProvider.get(), addArtistsByIdToNextProvider.get(), addArtistsByIdToPlaylistProvider.get(), addArtistsByIdToNewPlaylistProvider.get(), mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), contentResolverProvider.get());
	}

	/**
	 * Behaves the same as calling the constructor directly; it exists so callers can build the
	 * factory through a static method without naming the constructor.
	 */
	public static ArtistListPresenter_Factory create(Provider<GetArtists> getArtistsProvider,
													 Provider<PlayArtist> playArtistProvider,
													 Provider<PlayRandomArtist> playRandomArtistProvider,
													 Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
													 Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
													 Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
													 Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider,
													 Provider<MediaObserver> mediaObserverProvider,
													 Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
													 Provider<ContentResolver> contentResolverProvider) {
		return new ArtistListPresenter_Factory(getArtistsProvider, playArtistProvider, playRandomArtistProvider, addArtistsByIdToQueueProvider, addArtistsByIdToNextProvider, addArtistsByIdToPlaylistProvider, addArtistsByIdToNewPlaylistProvider, mediaObserverProvider, mediaItemModelMapperProvider, contentResolverProvider);
	}

	/**
	 * Skips the providers entirely, so tests or other callers can pass ready-made dependencies.
	 * Every parameter has a distinct type, so passing two arguments in the wrong order fails to
	 * compile instead of silently mixing them up.
	 */
	public static ArtistListPresenter newInstance(GetArtists getArtists,
												  PlayArtist playArtist,
												  PlayRandomArtist playRandomArtist,
												  AddArtistsByIdToQueue addArtistsByIdToQueue,
												  AddArtistsByIdToNext addArtistsByIdToNext,
												  AddArtistsByIdToPlaylist addArtistsByIdToPlaylist,
												  AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist,
												  MediaObserver mediaObserver,
												  MediaItemModelMapper mediaItemModelMapper,
												  ContentResolver contentResolver) {
		// Argument order mirrors the presenter constructor exactly, and no argument is checked or
		// transformed on the way.
		return new ArtistListPresenter(getArtists, playArtist, playRandomArtist, addArtistsByIdToQueue, addArtistsByIdToNext, addArtistsByIdToPlaylist, addArtistsByIdToNewPlaylist, mediaObserver, mediaItemModelMapper, contentResolver);
	}
}
