/*
 * Drives a genre detail screen by loading the genre itself and its songs, then routing user
 * actions to domain interactors. Actions on the whole genre use genre interactors keyed by the
 * inherited parentMediaItemId and report to PlayParentMediaItemObserver. Those actions are play,
 * shuffle, play next, queue and add to playlist. Actions on selected songs use song interactors
 * with ids and sources taken from the selection, and report to PlayMediaItemsObserver. A content
 * change reloads the whole song list by re-running getMediaItems. destroy disposes every
 * interactor before the base class cleans up.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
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

import java.util.List;

import javax.inject.Inject;

public class GenreDetailPresenter extends MediaItemDetailPresenter {

	/**
	 * Each interactor is held for the presenter's whole lifetime and disposed only in destroy.
	 * Calling an action after destroy would reuse a disposed interactor.
	 */
	private final GetGenreById getGenreById;
	private final GetSongsByGenre getSongsByGenre;
	private final PlayGenre playGenre;
	private final PlayRandomGenre playRandomGenre;
	private final PlayGenreSong playGenreSong;
	private final PlayRandomGenreSong playRandomGenreSong;
	private final AddGenresByIdToQueue addGenresByIdToQueue;
	private final AddGenresByIdToNext addGenresByIdToNext;
	private final AddGenresByIdToPlaylist addGenresByIdToPlaylist;
	private final AddSongsByIdToQueue addSongsByIdToQueue;
	private final AddSongsByIdToNext addSongsByIdToNext;
	private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
	private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;

	/**
	 * The last three arguments go to the base class, and the remaining thirteen interactors are
	 * stored in fields of the same name.
	 */
	@Inject
	public GenreDetailPresenter(GetGenreById getGenreById, GetSongsByGenre getSongsByGenre, PlayGenre playGenre, PlayRandomGenre playRandomGenre, PlayGenreSong playGenreSong, PlayRandomGenreSong playRandomGenreSong, AddGenresByIdToQueue addGenresByIdToQueue, AddGenresByIdToNext addGenresByIdToNext, AddGenresByIdToPlaylist addGenresByIdToPlaylist, AddSongsByIdToQueue addSongsByIdToQueue, AddSongsByIdToNext addSongsByIdToNext, AddSongsByIdToPlaylist addSongsByIdToPlaylist, AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist, MediaObserver mediaObserver, MediaItemModelMapper mapper, ContentResolver contentResolver) {
		super(mediaObserver, mapper, contentResolver);
		this.getGenreById = getGenreById;
		this.getSongsByGenre = getSongsByGenre;
		this.playGenre = playGenre;
		this.playRandomGenre = playRandomGenre;
		this.playGenreSong = playGenreSong;
		this.playRandomGenreSong = playRandomGenreSong;
		this.addGenresByIdToQueue = addGenresByIdToQueue;
		this.addGenresByIdToNext = addGenresByIdToNext;
		this.addGenresByIdToPlaylist = addGenresByIdToPlaylist;
		this.addSongsByIdToQueue = addSongsByIdToQueue;
		this.addSongsByIdToNext = addSongsByIdToNext;
		this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
		this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;
	}


	@Override
	protected void loadParentMediaItem() {
		// Loads the genre record using parentMediaItemId as its id. The result is delivered to the
		// base class's GetParentMediaItemObserver.
		getGenreById.execute(new MediaItemDetailPresenter.GetParentMediaItemObserver<>(),
				GetMediaItemById.Params.forMediaItem(parentMediaItemId, 0));
	}

	@Override
	public void getMediaItems() {
		// Fetches the songs whose parent is this genre, using the same parentMediaItemId as
		// loadParentMediaItem.
		getSongsByGenre.execute(new MediaItemListPresenter.GetMediaItemsObserver<>(false),
				GetMediaItemByParentId.Params.forMediaItem(parentMediaItemId));
	}

	@Override
	public Uri getMediaItemsUri() {
		// Returns the collection-wide genres URI rather than one scoped to this genre.
		return MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
	}

	@Override
	public void updateMediaItems() {
		// No incremental update is attempted: any refresh re-runs the full song query through
		// getMediaItems.
		getMediaItems();
	}

	@Override
	public void playMediaItem(MediaItemModel mediaItemModel) {
		// Passes both the song id and the genre id, so the song is played within the context of
		// this genre.
		playGenreSong.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
				PlayMediaItemByParentId.Params.forMediaItem(mediaItemModel.getId(), parentMediaItemId));
	}

	@Override
	public void playParentMediaItem() {
		playGenre.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(),
				PlayMediaItem.Params.forMediaItem(parentMediaItemId));
	}

	@Override
	public void playRandom(@Nullable MediaItemModel mediaItemModel) {
		// When there is no selection, the method does nothing: no interactor runs and no observer
		// is notified.
		if (mediaItemModel != null) {
			playRandomGenreSong.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
					PlayMediaItemByParentId.Params.forMediaItem(mediaItemModel.getId(), parentMediaItemId));
		}
	}

	@Override
	public void playRandomParentMediaItem() {
		// Unlike playRandom, this needs no song and works only from the genre id.
		playRandomGenre.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(),
				PlayMediaItem.Params.forMediaItem(parentMediaItemId));
	}

	@Override
	public void addParentMediaItemToNext() {
		// Wraps the single genre id in one-element arrays. The id array holds parentMediaItemId
		// and the source array holds 0, keeping the two arrays the same length.
		addGenresByIdToNext.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(),
				AddMediaItemsByIdToNext.Params.forMediaItems(new long[]{parentMediaItemId},
						new int[]{0}));
	}

	@Override
	public void addParentMediaItemToQueue() {
		// Builds its parameters with the same AddMediaItemsByIdToNext.Params type as
		// addParentMediaItemToNext, differing only in the interactor that receives them.
		addGenresByIdToQueue.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(),
				AddMediaItemsByIdToNext.Params.forMediaItems(new long[]{parentMediaItemId},
						new int[]{0}));
	}

	@Override
	public void addParentMediaItemToPlaylist(PlaylistModel playlistModel) {
		// Adds the whole genre to the existing playlist identified by playlistModel.getId().
		addGenresByIdToPlaylist.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(),
				AddMediaItemsByIdToPlaylist.Params.forMediaItems(new long[]{parentMediaItemId}, playlistModel.getId()));
	}

	/**
	 * Has an empty body, so removing a song from this genre view has no effect.
	 */
	@Override
	public void removeMediaItem(MediaItemModel mediaItemModel) {
	}

	@Override
	public void addMediaItemsToNext(List<MediaItemModel> mediaItems) {
		// The id and source arrays are both derived from the same mediaItems list by base class
		// helpers.
		addSongsByIdToNext.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
				AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
	}

	@Override
	public void addMediaItemsToQueue(List<MediaItemModel> mediaItems) {
		addSongsByIdToQueue.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
				AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
	}

	@Override
	public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItems, PlaylistModel playlistModel) {
		// The target playlist is identified by playlistModel.getId(), alongside the song ids and
		// sources.
		addSongsByIdToPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
				AddSongsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems), playlistModel.getId()));
	}

	@Override
	public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItems, String name) {
		// The new playlist is created under the given name and filled with the selected songs.
		addSongsByIdToNewPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(),
				AddSongsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems), name));
	}

	@Override
	public void destroy() {
		// Each field is checked for null before being disposed. Every interactor is disposed
		// before super.destroy runs.
		if (getGenreById != null)
			getGenreById.dispose();
		if (getSongsByGenre != null)
			getSongsByGenre.dispose();
		if (playGenre != null)
			playGenre.dispose();
		if (playRandomGenre != null)
			playRandomGenre.dispose();
		if (playGenreSong != null)
			playGenreSong.dispose();
		if (playRandomGenreSong != null)
			playRandomGenreSong.dispose();
		if (addGenresByIdToQueue != null)
			addGenresByIdToQueue.dispose();
		if (addGenresByIdToNext != null)
			addGenresByIdToNext.dispose();
		if (addGenresByIdToPlaylist != null)
			addGenresByIdToPlaylist.dispose();
		if (addSongsByIdToQueue != null)
			addSongsByIdToQueue.dispose();
		if (addSongsByIdToNext != null)
			addSongsByIdToNext.dispose();
		if (addSongsByIdToPlaylist != null)
			addSongsByIdToPlaylist.dispose();
		if (addSongsByIdToNewPlaylist != null)
			addSongsByIdToNewPlaylist.dispose();
		// Base class cleanup runs last, after all of this class's interactors have been released.
		super.destroy();
	}
}
