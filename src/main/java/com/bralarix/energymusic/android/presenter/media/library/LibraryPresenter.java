/*
 * Drives the library screen and plays audio that another app hands over. init clears the view's
 * pages, adds one section for each enabled preference flag in a fixed order, renders them, and
 * decides whether to show the rating dialog. setThirdPartyData stores an action, type and content.
 * processContent runs on resume, and also whenever the player service bus posts RUNNING_ON_SERVICE
 * while this presenter is registered. For an ACTION_VIEW with an audio type, it looks up the song
 * by path and plays it by id. Clearing the stored data once playback completes stops later resumes
 * from playing the same song again. setView must be called before init.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.Intent;
import android.util.Log;

import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.LibraryView;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByPath;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.playlist.CreatePlaylist;
import com.bralarix.energymusic.domain.interactor.recents.PlayRandomRecentSongs;
import com.bralarix.energymusic.domain.interactor.songs.GetSongByPath;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongsById;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@SuppressWarnings({ "ConstantConditions", "WeakerAccess" })
public class LibraryPresenter implements Presenter {

	private final String TAG = LibraryPresenter.class.getCanonicalName();
	private final String AUDIO = "audio";
	// Five days in milliseconds: 5 × 24 × 3600 × 1000 = 432,000,000, which still fits in int
	// arithmetic before widening to long.
	private final long RATING_DIALOG_TIME_SPAN = 5 * 24 * 3600 * 1000;

	private final CreatePlaylist createPlaylist;
	private final IPreferences preferences;
	private final PlayRandomRecentSongs playRandomRecentSongs;
	private final PlayRandomSongs playRandomSongs;
	// Stays null until setView is called; init and every call to getView depend on it being set
	// first.
	private LibraryView view;
	// These three fields hold the pending request from another app. They stay set until the
	// PlayerObserver completes, so the request can be retried after a failure.
	private String thirdPartyAction;
	private String thirdPartyType;
	private String thirdPartyContent;
	// This presenter is registered on the bus only between resume and pause, so service events
	// reach it only while the screen is active.
	private Bus playerServiceBus;
	private PlaySongsById playSongsById;
	private GetSongByPath getSongByPath;

	@Inject
	public LibraryPresenter(IPreferences preferences,
							CreatePlaylist createPlaylist,
							PlayRandomRecentSongs playRandomRecentSongs,
							PlayRandomSongs playRandomSongs,
							PlaySongsById playSongsById,
							GetSongByPath getSongByPath,
							PlayerServiceBus playerServiceBus) {
		this.playerServiceBus = playerServiceBus;
		this.preferences = preferences;
		this.createPlaylist = createPlaylist;
		this.playRandomRecentSongs = playRandomRecentSongs;
		this.playRandomSongs = playRandomSongs;
		this.playSongsById = playSongsById;
		this.getSongByPath = getSongByPath;
	}

	@Override
	public void destroy() {
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void event(Integer event) {
		// The event arrives as a boxed Integer, so equals compares its value with
		// RUNNING_ON_SERVICE; other integers posted on the bus are ignored.
		if (event.equals(PlayerServiceBus.RUNNING_ON_SERVICE)) {
			processContent();
		}
	}

	protected LibraryView getView() {
		return view;
	}

	@Override
	public void init() {

		// Clearing first means a second init rebuilds the sections instead of adding duplicates.
		getView().clearPages();
		if (preferences.getShowRecentTap()) {
			getView().showRecentSongsSection();
		}
		if (preferences.getShowSongsTap()) {
			getView().showSongsSection();
		}
		if (preferences.getShowAlbumsTap()) {
			getView().showAlbumsSection();
		}
		if (preferences.getShowArtistsTap()) {
			getView().showArtistSection();
		}

		if (preferences.getShowGenresTap()) {
			getView().showGenresSection();
		}
		if (preferences.getShowPlaylistsTap()) {
			getView().showPlaylistSection();
		}

		getView().renderSections();

		// On first run, the current time starts the rating countdown. Later runs show the dialog
		// only if it was not dismissed and more than the span has passed. For example, a counter
		// set at time t and init at t + 6 days gives 518,400,000 ms, which exceeds 432,000,000, so
		// the dialog opens.
		if (preferences.isFirtsTimeApp()) {
			preferences.setRatingCounter(System.currentTimeMillis());
		} else {
			if (!preferences.isRatingDialogAvoided() && System.currentTimeMillis() - preferences.getRatingCounter() > RATING_DIALOG_TIME_SPAN) {
				view.openRatingDialog();
			}
		}

	}

	public void onPlayListCreate(String playListName) {
		// The created playlist is ignored; only errors are logged.
		createPlaylist.execute(new CreatePlayListObserver(), CreatePlaylist.Params.forName(playListName));
	}

	public void onRandomRecentClicked() {
		// No parameters are needed; an error is only logged.
		playRandomRecentSongs.execute(new PlayRandomRecentSongObserver(), null);
	}

	public void onRandomSongsClicked() {
		playRandomSongs.execute(new PlayRandomSongsObserver(), null);
	}

	@Override
	public void pause() {
		// Unregistering stops service events from triggering playback while the screen is paused.
		playerServiceBus.unregister(this);
	}

	public void processContent() {
		// No stored request means nothing to do, which is also the state after a successful
		// playback.
		if (thirdPartyAction == null) return;

		// Only ACTION_VIEW is handled; any other action is ignored and stays stored.
		switch (thirdPartyAction) {
			case Intent.ACTION_VIEW:
				processActionView();
		}
	}

	private void processActionView() {

		if (thirdPartyType == null) {
			return;
		}

		// A substring match, so any type containing "audio", such as "audio/mpeg", starts the path
		// lookup; other types do nothing.
		if (thirdPartyType.contains(AUDIO)) {
			Log.i(TAG, "Calling get song by path");
			getSongByPath.execute(new GetSongByPathObserver(), GetMediaItemByPath.Params.forMediaItem(thirdPartyContent));
		}
	}

	@Override
	public void resume() {
		// Stored content is handled before registering. A request is then processed on resume and
		// again when the service reports it is running, in case it was not ready earlier.
		processContent();
		playerServiceBus.register(this);
	}

	// New values replace any request that has not yet been handled.
	public void setThirdPartyData(String action, String type, String content) {
		thirdPartyAction = action;
		thirdPartyType = type;
		thirdPartyContent = content;
	}

	public void setView(LibraryView view) {
		this.view = view;
	}

	private class CreatePlayListObserver extends DisposableObserver<Playlist> {

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			Log.i(TAG, e.getLocalizedMessage());
		}

		@Override
		public void onNext(Playlist playlist) {
		}
	}

	private class GetSongByPathObserver extends DisposableObserver<Song> {

		@Override
		public void onComplete() {

		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "Error when trying to get a song by path", e);
		}

		@Override
		public void onNext(Song song) {
			Log.i(TAG, "Got the song!");
			// The song's id and source are wrapped as single-element arrays so they stay paired at
			// index 0.
			playSongsById.execute(new PlayerObserver(), PlaySongsById.Params.forMediaItem(new long[] { song.getId() }, new int[] { song.getSource() }));
		}
	}

	private class PlayerObserver extends ErrorCompletableObserver {

		@Override
		public void onComplete() {
			// Clearing the request makes later processContent calls return early, so the same song
			// is not played again on the next resume or service event.
			thirdPartyType = null;
			thirdPartyAction = null;
			thirdPartyContent = null;
		}

		@Override
		public void onError(Throwable e) {
			// On failure the request is kept, so the next resume or service event tries it again.
			Log.e(TAG, "Error when trying to play a song: " + e.getLocalizedMessage());
		}
	}

	private class PlayRandomRecentSongObserver extends DisposableCompletableObserver {

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "Error when trying to play random recent songs", e);
		}
	}

	private class PlayRandomSongsObserver extends DisposableCompletableObserver {

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "Error when trying to play random songs", e);
		}
	}
}
