/*
 * Shows the device's music genres as a list and turns each list action into a genre-level use
 * case: load, play, play random, add to queue, play next, add to an existing playlist or create a
 * new one. Each action first turns the selected MediaItemModel entries into ids through helpers
 * inherited from MediaItemListPresenter. Queue and play-next also pass each item's source. The
 * matching interactor then runs with an observer class from that superclass. Reloading always
 * fetches the whole list again, and destroy disposes every interactor before handing off to the
 * superclass.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNext;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToQueue;
import com.bralarix.energymusic.domain.interactor.genre.GetGenres;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenre;

import java.util.List;

import javax.inject.Inject;

public class GenreListPresenter extends MediaItemListPresenter {

	/**
	 * One interactor per user action; every one is disposed in destroy, so any new interactor
	 * field needs a matching dispose call there.
	 */
	private final GetGenres getGenres;
	private final PlayGenre playGenre;
	private final PlayRandomGenre playRandomGenre;
	private final AddGenresByIdToQueue addGenresByIdToQueue;
	private final AddGenresByIdToNext addGenresByIdToNext;
	private final AddGenresByIdToPlaylist addGenresByIdToPlaylist;
	private final AddGenresByIdToNewPlaylist addGenresByIdToNewPlaylist;

	@Inject
	public GenreListPresenter(GetGenres getGenres,
							  PlayGenre playGenre,
							  PlayRandomGenre playRandomGenre,
							  AddGenresByIdToQueue addGenresByIdToQueue,
							  AddGenresByIdToNext addGenresByIdToNext,
							  AddGenresByIdToPlaylist addGenresByIdToPlaylist,
							  AddGenresByIdToNewPlaylist addGenresByIdToNewPlaylist,
							  MediaObserver mediaObserver,
							  MediaItemModelMapper mediaItemModelMapper,
							  ContentResolver contentResolver) {
		// The observer, mapper and content resolver go straight to MediaItemListPresenter, which
		// supplies the shared list behaviour used by every method below.
		super(mediaObserver, mediaItemModelMapper, contentResolver);
		this.getGenres = getGenres;
		this.playGenre = playGenre;
		this.playRandomGenre = playRandomGenre;
		this.addGenresByIdToQueue = addGenresByIdToQueue;
		this.addGenresByIdToNext = addGenresByIdToNext;
		this.addGenresByIdToPlaylist = addGenresByIdToPlaylist;
		this.addGenresByIdToNewPlaylist = addGenresByIdToNewPlaylist;
	}

	@Override
	public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItems, String playlistName) {
		// The playlist name passes through unchanged; only ids are taken from the models, so the
		// interactor resolves the genres' contents itself.
		addGenresByIdToNewPlaylist.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), playlistName));
	}

	@Override
	public void addMediaItemsToNext(List<MediaItemModel> mediaItems) {
		// The ids and sources lists are built from the same list, so position n of each describes
		// the same genre.
		addGenresByIdToNext.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
	}

	@Override
	public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItems, PlaylistModel playlist) {
		// Only the target playlist's id is passed, so the interactor receives no other field of
		// the PlaylistModel.
		addGenresByIdToPlaylist.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), playlist.getId()));
	}

	@Override
	public void addMediaItemsToQueue(List<MediaItemModel> mediaItems) {
		addGenresByIdToQueue.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
	}

	@Override
	public void destroy() {
		// Every interactor is null-checked and disposed on its own, so one missing dependency does
		// not stop the others from being released.
		if (getGenres != null) {
			getGenres.dispose();
		}
		if (playGenre != null) {
			playGenre.dispose();
		}
		if (playRandomGenre != null) {
			playRandomGenre.dispose();
		}
		if (addGenresByIdToQueue != null) {
			addGenresByIdToQueue.dispose();
		}
		if (addGenresByIdToNext != null) {
			addGenresByIdToNext.dispose();
		}
		if (addGenresByIdToPlaylist != null) {
			addGenresByIdToPlaylist.dispose();
		}
		if (addGenresByIdToNewPlaylist != null) {
			addGenresByIdToNewPlaylist.dispose();
		}

		// The superclass cleanup runs last, after all genre interactors have been disposed.
		super.destroy();
	}

	@Override
	public void getMediaItems() {
		// Parameters are null because loading every genre needs no input; results go to a
		// superclass observer created with a false flag.
		getGenres.execute(new GetMediaItemsObserver<>(false), null);
	}

	@Override
	public Uri getMediaItemsUri() {
		// This MediaStore URI points at the genres table on shared external storage, and it is the
		// URI this presenter hands back to its callers.
		return MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
	}

	@Override
	public void playMediaItem(MediaItemModel mediaItem) {
		// Only the genre's id is sent; the interactor finds the tracks to play.
		playGenre.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItem.getId()));
	}

	@Override
	public void playRandom(@Nullable MediaItemModel mediaItem) {
		// A null item makes this a no-op; otherwise the chosen genre's id is sent as the
		// parameter.
		if (mediaItem != null) {
			playRandomGenre.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItem.getId()));
		}
	}

	@Override
	public void removeMediaItem(MediaItemModel mediaItem) {

	}

	@Override
	public void updateMediaItems() {
		// Refreshing runs the same full load as getMediaItems instead of applying changes one at a
		// time.
		getMediaItems();
	}
}
