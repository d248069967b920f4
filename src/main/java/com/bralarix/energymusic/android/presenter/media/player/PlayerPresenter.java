/*
 * Bridges the player service and a PlayerView: bus handlers receive play, queue, seek, equalizer
 * and FFT state, convert them into view calls, and start album-art and favourite lookups whose
 * observers update the view when they finish. User actions (play/pause, next, previous, seek,
 * repeat, shuffle) run the matching use case, and a shared PlayerObserver turns any failure into a
 * message. setView must be called before any handler or action runs. resume registers on the bus
 * and pause unregisters it, so events only arrive between those two calls. destroy unregisters and
 * disposes every use case. The current song, last queue state and an animation flag are kept
 * between events.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.PlayerView;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
import com.bralarix.energymusic.domain.interactor.base.GetAudioDeviceByRefBase;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.Next;
import com.bralarix.energymusic.domain.interactor.player.PlayPause;
import com.bralarix.energymusic.domain.interactor.player.Previous;
import com.bralarix.energymusic.domain.interactor.player.Repeat;
import com.bralarix.energymusic.domain.interactor.player.Seek;
import com.bralarix.energymusic.domain.interactor.player.Shuffle;
import com.bralarix.energymusic.domain.interactor.player.SilentPause;
import com.bralarix.energymusic.domain.interactor.player.SilentPlay;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.bus.events.PlayChangeEvent;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.bralarix.energymusic.player.model.FFTStateModel;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.QueueStateModel;
import com.bralarix.energymusic.player.model.SeekStateModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.PlayerService;
import com.squareup.otto.Subscribe;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

public class PlayerPresenter implements Presenter {

    /**
     * Slot tags given to GetAlbumInfoObserver so that an album-info result lands on the previous,
     * current or next thumbnail of the view.
     */
    public static final int PREVIOUS = 1;
    public static final int CURRENT = 2;
    public static final int NEXT = 3;

    public static String TAG = PlayerPresenter.class.getCanonicalName();

    private PlayerView view;
    /**
     * Null until the first player state that carries a song, so the favourite methods below need
     * that event to have arrived first.
     */
    private SongModel currentPlayingSong;
    /**
     * Last queue state received; init replays it so a newly attached view gets its thumbnails
     * again.
     */
    private QueueStateModel currentQueueStateModel;

    /**
     * Set by a previous/next change event and passed to the next album-art lookups so their
     * thumbnails animate; playerStateEventAvailable clears it after use.
     */
    private boolean animatePlayer = false;
    private final PlayerServiceBus playerServiceBus;
    private final PlayPause playPause;
    private final Next next;
    private final Previous previous;
    private final Seek seek;
    private final SilentPause silentPause;
    private final SilentPlay silentPlay;
    private final Repeat repeat;
    private final Shuffle shuffle;
    private final GetAlbumInfo getAlbumInfo;
    private final GetAudioDeviceByReference getAudioDeviceByReference;
    private final GetSongsFromFavourite getSongsFromFavourite;
    private final IPreferences preferences;
    private Context context;

    @Inject
    public PlayerPresenter (PlayPause playPause, Next next, Previous previous, Seek seek, SilentPause silentPause,
                            SilentPlay silentPlay, Repeat repeat, Shuffle shuffle, GetAlbumInfo getAlbumInfo, GetAudioDeviceByReference getAudioDeviceByReference,
                            PlayerServiceBus playerServiceBus, GetSongsFromFavourite getSongsFromFavourite, IPreferences preferences, Context context) {

        this.playerServiceBus = playerServiceBus;
        this.playPause = playPause;
        this.next = next;
        this.previous = previous;
        this.seek = seek;
        this.silentPause = silentPause;
        this.silentPlay = silentPlay;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.getAlbumInfo = getAlbumInfo;
        this.getAudioDeviceByReference = getAudioDeviceByReference;
        this.getSongsFromFavourite = getSongsFromFavourite;
        this.preferences = preferences;
        this.context = context;

    }

    /**
     * The catch lets resume run again while already registered without crashing; the failure is
     * only logged.
     */
    private void registerBus() {
        try {
            playerServiceBus.register(this);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Bus already registered. Error ignored.");
        }
    }

    /**
     * Also called by destroy, usually after pause has already unregistered, so the second call
     * lands in the catch and is only logged.
     */
    private void unregisterBus() {
        try {
            playerServiceBus.unregister(this);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Bus already unregistered. Error ignored.");
        }
    }

    /**
     * Unregisters first so that no bus event reaches the view while the use cases are being
     * disposed.
     */
    @Override
    public void destroy() {
        unregisterBus();
        playPause.dispose();
        next.dispose();
        previous.dispose();
        seek.dispose();
        silentPause.dispose();
        silentPlay.dispose();
        getAudioDeviceByReference.dispose();
        getAlbumInfo.dispose();
        getSongsFromFavourite.dispose();
        repeat.dispose();
        shuffle.dispose();
    }

    @Subscribe
    public void fftEventAvailable(FFTStateModel fftStateModel) {
        view.showFFT(fftStateModel.getFft());
    }

    /**
     * Updates the view and the cached song flag together, so the next onFavorite sends the
     * opposite action.
     */
    public void hideAsFavourite() {
        view.hideSongAsFavourite();
        currentPlayingSong.setFavourite(false);
    }

    @Override
    public void init() {
        if (currentQueueStateModel != null) {
            this.queueStateEventAvailable(currentQueueStateModel);
        }
    }

    public void markAsFavorite() {
        view.setSongAsFavorite();
        currentPlayingSong.setFavourite(true);
    }

    public void next() {
        next.execute(new PlayerObserver(), null);
    }

    /**
     * Does not change the view or the cached flag itself; it only asks PlayerService to switch the
     * favourite state, using the action that matches the current flag. A cancelled PendingIntent
     * is ignored silently.
     */
    public void onFavorite() {
        Intent action;
        if (currentPlayingSong.isFavourite()) {

            action = (new Intent(context, PlayerService.class)).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_OFF");
            PendingIntent DislikePendingIntent = PendingIntent.getService(context, 0, action , 0);
            try {
                DislikePendingIntent.send();
            } catch (PendingIntent.CanceledException e) {}

        } else {

            action = (new Intent(context, PlayerService.class)).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_ON");
            PendingIntent LikePendingIntent = PendingIntent.getService(context, 0, action, 0);
            try {
                LikePendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
            }

        }
    }

    @Override
    public void pause() {
        unregisterBus();
    }

    @Subscribe
    public void playChangeEventAvailable(PlayChangeEvent playChangeEvent) {
        switch (playChangeEvent.getEvent()) {
            case -1:
                animatePlayer = true;
                view.onPreviousEvent();
                break;
            case 1:
                animatePlayer = true;
                view.onNextEvent();
                break;
        }

    }

    @Subscribe
    public void playEqualicerStateEventAvailable(EqualizerStateModel equalizerStateModel) {
        if (equalizerStateModel.isDeviceEqualizerEnabled()) {
            view.showDeviceEqualizerEnabled();
            getAudioDeviceByReference.execute(new GetAudioDeviceByReferenceObserver(), GetAudioDeviceByRefBase.Params.forMediaItem(equalizerStateModel.getAudioDevice()));
        } else {
            view.showDeviceEqualizerDisabled();
            view.hideDeviceEqualizer();
        }
    }

    public void playPause() {
        playPause.execute(new PlayerObserver(), null);
    }

    @Subscribe
    public void playerStateEventAvailable(PlayStateModel playStateModel) {
        SongModel newSong;
        SongPlayerModel playingSong = playStateModel.getPlayingSong();

        if (playingSong != null) {
            newSong = new SongModel(playingSong.getId(),
                    playingSong.getTitle(),
                    playingSong.getDuration(),
                    playingSong.getAlbum(),
                    playingSong.getAlbumId(),
                    playingSong.getArtist(),
                    playingSong.getArtistId(),
                    playingSong.getPath(),
                    playingSong.getYear(),
                    playingSong.getBookmark(),
                    playingSong.getComposer(),
                    playingSong.getTrack(),
                    playingSong.getSource(),
                    playingSong.getIdInPlaylist());

            currentPlayingSong = newSong;
            getSongsFromFavourite.execute(new GetSongsFromFavouriteObserver(), null);

            // The observer captures animatePlayer now, so clearing the flag on the next line does
            // not affect this lookup.
            getAlbumInfo.execute(new GetAlbumInfoObserver(CURRENT, animatePlayer), GetAlbumInfo.Params.forAlbum(newSong.getAlbumId(), newSong.getArtist(), newSong.getAlbum()));
            if (animatePlayer) animatePlayer = false;

            view.showPlayingSong(newSong);
            view.show();

            // Source 1 gets the drive title and a disabled favourite button;
            // GetSongsFromFavouriteObserver also skips favourite updates for that source.
            if (playingSong.getSource() == 1) {
                view.setToolbarTitle(context.getString(R.string.navigation_drawer_item_drive));
                view.disableFavouriteButton();
            } else
                view.setToolbarTitle(context.getString(R.string.title_player));

        } else {
            view.hide();
        }

        if (playStateModel.isPlaying())
            view.onPlayEvent();
        else
            view.onPauseEvent();


        // Mode 1 shows repeat-all, 2 shows repeat-one, any other value shows repeat disabled.
        switch (playStateModel.getRepeatMode()) {
            case 1:
                view.showRepeatAll();
                break;
            case 2:
                view.showRepeatOne();
                break;
            default:
                view.showRepeatDisabled();
                break;
        }

        if (playStateModel.isShuffle())
            view.showShuffleEnabled();
        else
            view.showShuffleDisabled();

        // While a song loads, play/pause is locked and the seek bar is reset to 0 so stale
        // progress is not shown.
        if (playStateModel.isSongLoading()) {
            view.disablePlayPauseButton();
            view.showSeek(0);
            view.showLoading();
        } else {
            view.enablePlayPauseButton();
            view.hideLoading();
        }

    }

    public void previous() {
        previous.execute(new PlayerObserver(), null);
    }

    @Subscribe
    public void queueStateEventAvailable(QueueStateModel queueStateModel) {
        // Stored before the empty check, so init also replays an empty queue state, which then
        // returns here.
        currentQueueStateModel = queueStateModel;
        SongPlayerModel previousSong;
        SongPlayerModel currentSong;
        SongPlayerModel nextSong;

        // An empty queue would make size - 1 equal -1, so it returns here before any lookup.
        if(queueStateModel.getQueue().size() == 0) return;

        // A position outside the queue, for example 5 with a size of 3, throws here and is only
        // logged, so no thumbnails are requested.
        try {
            previousSong = (queueStateModel.getQueuePosition()-1 < 0) ?
                    queueStateModel.getQueue().get(queueStateModel.getQueue().size() - 1):
                    queueStateModel.getQueue().get(queueStateModel.getQueuePosition() - 1);
            nextSong = (queueStateModel.getQueuePosition()+1 > (queueStateModel.getQueue().size() - 1)) ?
                    queueStateModel.getQueue().get(0):
                    queueStateModel.getQueue().get(queueStateModel.getQueuePosition() + 1);
            currentSong = queueStateModel.getQueue().get(queueStateModel.getQueuePosition());


            getAlbumInfo.execute(new GetAlbumInfoObserver(NEXT, animatePlayer), GetAlbumInfo.Params.forAlbum(nextSong.getAlbumId(), nextSong.getArtist(), nextSong.getAlbum()));
            getAlbumInfo.execute(new GetAlbumInfoObserver(CURRENT, animatePlayer), GetAlbumInfo.Params.forAlbum(currentSong.getAlbumId(), currentSong.getArtist(), currentSong.getAlbum()));
            getAlbumInfo.execute(new GetAlbumInfoObserver(PREVIOUS, animatePlayer), GetAlbumInfo.Params.forAlbum(previousSong.getAlbumId(), previousSong.getArtist(), previousSong.getAlbum()));

        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "Index out of bound");
        }
    }

    public void repeat() {
        repeat.execute(new PlayerObserver(), null);
    }

    @Override
    public void resume() {
        registerBus();
        if(preferences.getVisualizeMusic())view.showVisualization(); else view.hideVisualization();
    }

    /**
     * Only moves of the seek bar made by the user start a seek; updates made by the code while
     * progress events arrive are ignored.
     */
    public void seek(double progress, boolean fromUser) {
        if (fromUser) {
            seek.execute(new PlayerObserver(), Seek.Params.forTime(progress));
        }
    }

    /**
     * Pairs with seekStart: playback is paused without a visible state change while the user drags
     * and resumes once the drag ends.
     */
    public void seekEnd() {
        silentPlay.execute(new PlayerObserver(), null);
    }

    @Subscribe
    public void seekEventAvailable(SeekStateModel seekStateModel) {
        // The progress is truncated to an int (12.7 becomes 12) and negative values are clamped to
        // 0.
        int position = (int) seekStateModel.getProgressTime();
        view.showSeek(position < 0 ? 0 : position);
    }

    public void seekStart() {
        silentPause.execute(new PlayerObserver(), null);
    }

    public void setView(PlayerView view) {
        this.view = view;
    }

    public void shuffle() {
        shuffle.execute(new PlayerObserver(), null);
    }

    /**
     * Shared by every control action. On failure the loading state is cleared and play/pause is
     * re-enabled so the user can try again; an unknown host is reported as no internet and every
     * other error as a playback error.
     */
    private class PlayerObserver extends ErrorCompletableObserver {

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.enablePlayPauseButton();
            if (e instanceof UnknownHostException)
                view.showMessage(R.string.error_no_internet);
            else
                view.showMessage(R.string.error_playing_song);

            Log.e(TAG, "Error when trying to play a song: " + e.getLocalizedMessage());
        }
    }

    /**
     * Errors and completion are ignored; only a received device shows its name.
     */
    private class GetAudioDeviceByReferenceObserver extends DisposableObserver<AudioDevice> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(AudioDevice audioDevice) {
            view.showDeviceEqualizer(audioDevice.getName());
        }
    }

    /**
     * Fills one thumbnail slot, chosen by the PREVIOUS, CURRENT or NEXT tag, with the album image,
     * or with the default thumbnail when the lookup fails or returns an empty URL.
     */
    private class GetAlbumInfoObserver extends DisposableObserver<AlbumInfo> {
        private int album;
        private boolean mustAnimate;

        public GetAlbumInfoObserver(int album, boolean animate) {
            super();
            this.album = album;
            this.mustAnimate = animate;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            switch(album) {
                case PlayerPresenter.PREVIOUS:
                    view.showPreviousSongDefaultThumbnail(mustAnimate);
                    break;
                case PlayerPresenter.CURRENT:
                    view.showPlayingSongDefaultThumbnail(mustAnimate);
                    break;
                case PlayerPresenter.NEXT:
                    view.showNextSongDefaultThumbnail(mustAnimate);
                    break;
            }
        }

        @Override
        public void onNext(AlbumInfo albumInfo) {
            // Only the fifth image entry is used as the thumbnail.
            String imageThumbnail = albumInfo.getImages().get(4).getUrl();
            switch(album) {
                case PlayerPresenter.PREVIOUS:
                    if (imageThumbnail.equals("")) view.showPreviousSongDefaultThumbnail(mustAnimate);
                    else view.showPreviousSongImage(imageThumbnail, mustAnimate);
                    break;
                case PlayerPresenter.CURRENT:
                    if (imageThumbnail.equals("")) view.showPlayingSongDefaultThumbnail(mustAnimate);
                    else view.showPlayingSongImage(imageThumbnail, mustAnimate);
                    break;
                case PlayerPresenter.NEXT:
                    if (imageThumbnail.equals("")) view.showNextSongDefaultThumbnail(mustAnimate);
                    else view.showNextSongImage(imageThumbnail, mustAnimate);
                    break;
            }
        }

    }

    /**
     * Collects the favourites list in onNext and decides in onComplete whether the cached current
     * song is one of them.
     */
    private class GetSongsFromFavouriteObserver extends DisposableObserver<List<Song>> {

        List<Song> songsHolder;

        @Override
        public void onComplete() {
            boolean isFavorite = false;
            for (Song song: songsHolder) {
                // Compares hash ids with ==; one match is enough to mark the song as favourite.
                if (song.getHashId() == currentPlayingSong.getHashId()) isFavorite=true;
            }
            // Skipped for source 1, which matches the favourite button being disabled for that
            // source.
            if (currentPlayingSong.getSource() != 1) if (isFavorite) markAsFavorite(); else hideAsFavourite();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Error when trying to retrieve favourite songsIds: " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(List<Song> songsList) {
            songsHolder = songsList;
        }
    }
}
