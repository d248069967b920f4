/*
 * Drives one IPlayer and one IEqualizer for the app. It holds the play queue, the current
 * position, the repeat and shuffle settings, and the equalizer settings, and it posts every change
 * on PlayerServiceBus. Most public commands return lazy RxJava Completables that do their work
 * only when subscribed, so callers chain them; next(), for example, moves the position and then
 * runs playQueue(). Two lists share queue state: orderedQueue keeps the order in which songs were
 * added, while queue is the playback order, and queuePosition indexes queue. The constructor
 * registers on the bus and starts restoring saved state through GetPlayerState. Player callbacks
 * start the seek and FFT timers and advance through the queue according to repeatMode.
 */
package com.bralarix.energymusic.player.player;

import android.media.AudioManager;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.PlayerState;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToFavourite;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.interactor.player.GetPlayerState;
import com.bralarix.energymusic.domain.interactor.player.SavePlayerState;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.bus.events.PlayChangeEvent;
import com.bralarix.energymusic.player.bus.events.ShutdownTimerEvent;
import com.bralarix.energymusic.player.exceptions.OperationFailedException;
import com.bralarix.energymusic.player.model.AlbumInfoPlayerModel;
import com.bralarix.energymusic.player.model.EqualizerStateModel;
import com.bralarix.energymusic.player.model.FFTStateModel;
import com.bralarix.energymusic.player.model.PlayStateModel;
import com.bralarix.energymusic.player.model.PlayerStateModel;
import com.bralarix.energymusic.player.model.QueueStateModel;
import com.bralarix.energymusic.player.model.SeekStateModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.model.mapper.AlbumInfoPlayerModelMapper;
import com.bralarix.energymusic.player.model.mapper.PlayerStateModelMapper;
import com.bralarix.energymusic.player.model.mapper.SongPlayerModelMapper;
import com.bralarix.energymusic.player.timer.ShutdownTimer;
import com.squareup.otto.Produce;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class manage the {@link IPlayer} class. Also communicates with UI thread with {@link PlayerServiceBus}.
 */
@Singleton
public class PlayerController implements IPlayerController, IPlayer.OnIPlayerCallback,
        AudioManager.OnAudioFocusChangeListener {

    static final String TAG = PlayerController.class.getCanonicalName();

    /**
     * Index into AlbumInfo.getImages() of the image whose URL is handed to onPlayStatePublished,
     * so that list needs at least three entries.
     */
    private static final int IMAGE_SIZE = 2;

    private final PlayerFactory playerFactory;
    private final PlayerServiceBus bus;
    private SongPlayerModelMapper songPlayerModelMapper;
    private PlayerStateModelMapper playerStateModelMapper;
    private AlbumInfoPlayerModelMapper albumInfoPlayerModelMapper;

    /**
     * Domain use cases run with an observer plus params; their results come back through the
     * observer passed to execute, not as return values.
     */
    private GetPlayerState getPlayerState;
    private SavePlayerState savePlayerState;
    private GetAlbumInfo getAlbumInfo;
    private RemoveSongsByIdFromFavourite removeSongsByIdFromFavourite;
    private AddSongsToFavourite addSongsToFavourite;

    private boolean isPlayerStateLoaded;
    /**
     * Songs in the order they were added. shuffle() rebuilds queue from this list, so every add
     * and remove here touches both lists to keep them holding the same songs.
     */
    private List<SongPlayerModel> orderedQueue;
    /**
     * Playback order. It equals orderedQueue while shuffle is off and is a shuffled copy while it
     * is on. Package-private, as is queuePosition.
     */
    List<SongPlayerModel> queue;
    /**
     * Index into queue of the current song. getCurrentQueueSong returns null whenever it is at or
     * past queue.size(), which includes the value 0 on an empty queue.
     */
    int queuePosition;
    /**
     * Cached player. getPlayer() may replace it with a new instance from playerFactory and release
     * the old one, so most methods reach the player through getPlayer() and lock on the instance
     * it returns.
     */
    private IPlayer player;
    private ShutdownTimer shutdownTimer;
    /**
     * Last equalizer built. It is passed back to playerFactory.createEqualizer, together with the
     * current player, on every getEqualizer() call.
     */
    private IEqualizer equalizer;
    private AudioManager audioManager;

    /**
     * Rebuilt by startFFTTimer each time a song is prepared; its task publishes an FFT frame every
     * 25 ms on the Timer's own thread.
     */
    private Timer fftTimer;
    /**
     * Rebuilt by startSeekTimer on each prepare; its task publishes the playback position once per
     * second.
     */
    private Timer seekTimer;
    /**
     * Thread that loads the song restored at startup. playQueue interrupts it before starting its
     * own load.
     */
    private Thread stateLoaderThread;

    /**
     * Repeat setting that repeat() cycles 0, 1, 2, 0. In onSongCompleted, 2 replays the same
     * position, 1 wraps to the first song after the last one, and 0 stops and reloads the first
     * song after the last one.
     */
    private int repeatMode;
    private boolean shuffle;

    /**
     * The equalizer is enabled or not.
     */
    private boolean customEqualizerEnabled;
    /**
     * True while the audio-device profile is applied. Enabling either mode through
     * setEqualizerState or setAudioDeviceEQState clears the other flag.
     */
    private boolean audioDeviceEqualizerEnabled;

    /**
     * Both listeners may be null; every call site checks for null first.
     */
    private OnPlayerActionListener onPlayerActionListener;
    private OnPlayStatePublished onPlayStatePublished;
    /**
     * Custom band settings kept while the device profile is active or the equalizer is off.
     * setEqualizerState(true) reapplies them, and produceEqualizerStateEvent and saveState report
     * them when custom mode is off.
     */
    private IEqualizer.Settings previousCustomEQSettings;
    /**
     * Device profile settings. Its tag is cast to String when the equalizer state is published,
     * and saveState stores its toString().
     */
    private IEqualizer.Settings previousAudioDeviceEQSettings;
    /**
     * Filled from the album lookup that producePlayerStateEvent starts; stays null until one of
     * those lookups succeeds.
     */
    private AlbumInfoPlayerModel currentAlbum;


    @Inject
    public PlayerController(final PlayerFactory playerFactory, final PlayerServiceBus bus,
                            SongPlayerModelMapper songPlayerModelMapper,
                            PlayerStateModelMapper playerStateModelMapper,
                            AlbumInfoPlayerModelMapper albumInfoPlayerModelMapper, GetPlayerState getPlayerState,
                            SavePlayerState savePlayerState, GetAlbumInfo getAlbumInfo,
                            AddSongsToFavourite addSongsToFavourite,
                            RemoveSongsByIdFromFavourite removeSongsByIdFromFavourite, AudioManager audioManager) {
        this.playerFactory = playerFactory;
        this.bus = bus;
        this.songPlayerModelMapper = songPlayerModelMapper;
        this.playerStateModelMapper = playerStateModelMapper;
        this.albumInfoPlayerModelMapper = albumInfoPlayerModelMapper;
        this.getPlayerState = getPlayerState;
        this.savePlayerState = savePlayerState;
        this.getAlbumInfo = getAlbumInfo;
        this.removeSongsByIdFromFavourite = removeSongsByIdFromFavourite;
        this.addSongsToFavourite = addSongsToFavourite;
        shutdownTimer = new ShutdownTimer();
        this.audioManager = audioManager;
        // configurePlayerController must run before initialize(). It registers on the bus and
        // creates the player, equalizer and empty lists, and the restore observer replaces those
        // lists and applies settings to that equalizer.
        configurePlayerController();
        initialize();
    }

    @Override
    public void addToFavouriteCurrentSong() {
        long[] ids = new long[1];
        // Returns silently when the position has no song. The single id is wrapped in the Params
        // shape the favourite use case expects.
        if (getCurrentQueueSong() == null) {
            return;
        }
        ids[0] = getCurrentQueueSong().getId();
        // On success the observer republishes play state so subscribers see the current song
        // again.
        addSongsToFavourite.execute(new AddSongsByIdToFavouriteObserver(),
                AddMediaItemsByIdToFavourite.Params.forMediaItems(ids));
    }

    @Override
    public Completable addToNext(final List<Song> songs) {
        // An empty queue has no position to insert after, so the songs are appended instead, which
        // also loads the first one, and playback then starts.
        if (queue.isEmpty()) {
            return addToQueue(songs)
                    .concatWith(play());
        }
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Inserts directly after the current song in playback order; with queuePosition 2,
                // the new songs start at index 3. When shuffled, the songs are appended to
                // orderedQueue instead, because queuePosition indexes queue and has no meaning in
                // orderedQueue.
                queue.addAll(queuePosition + 1, songPlayerModelMapper.transform(songs));
                if (shuffle) {
                    orderedQueue.addAll(songPlayerModelMapper.transform(songs));
                } else {
                    orderedQueue.addAll(queuePosition + 1, songPlayerModelMapper.transform(songs));
                }
                publishQueueChangeEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable addToQueue(final List<Song> songs) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                // Captured before the add so that a song is loaded into the player only when the
                // queue goes from empty to filled.
                boolean isQueueEmpty = queue.isEmpty();
                queue.addAll(songPlayerModelMapper.transform(songs));
                orderedQueue.addAll(songPlayerModelMapper.transform(songs));
                if (isQueueEmpty) {
                    queuePosition = 0;
                    // The Completable finishes only when the player's load callback reports
                    // completion or an error, so a chained play() waits for the song to be loaded.
                    player.loadSong(getCurrentQueueSong(), new IPlayer.LoadCallback() {
                        @Override
                        public void onError(Throwable e) {
                            publishPlayerStateEvent();
                            publishQueueChangeEvent();
                            emitter.onError(e);
                        }

                        @Override
                        public void onLoadComplete() {
                            publishPlayerStateEvent();
                            publishQueueChangeEvent();
                            emitter.onComplete();
                        }

                        @Override
                        public void onStart() {
                            publishPlayerStateEvent();
                        }
                    });
                } else {
                    // For a queue that already had songs, the current song is untouched and only
                    // the new state is published.
                    publishPlayerStateEvent();
                    publishQueueChangeEvent();
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Completable changeAudioDeviceEqualizerState(boolean state) {
        return setAudioDeviceEQState(state);
    }

    @Override
    public Completable changeEqualizerState(boolean state) {
        return setEqualizerState(state);
    }

    @Override
    public Completable clearQueue() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                Log.d("PLAYER TEST", "Queue cleared");
                // Shuffle is turned off as well. The player itself is not called, so a song it
                // already loaded stays loaded.
                queue.clear();
                orderedQueue.clear();
                queuePosition = 0;
                shuffle = false;
                publishQueueChangeEvent();
                emitter.onComplete();
            }
        });
    }

    public PlayerServiceBus getBus() {
        return bus;
    }

    public Observable<Map<String, Short>> getChoosablePresets() {
        // The equalizer is looked up when the Observable is subscribed, not when it is created.
        // The Observable emits one map and then completes.
        return Observable.create(new ObservableOnSubscribe<Map<String, Short>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Short>> emitter) {
                emitter.onNext(getEqualizer().getChoosablePresets());
                emitter.onComplete();
            }
        });
    }

    @Nullable
    public AlbumInfoPlayerModel getCurrentAlbum() {
        return currentAlbum;
    }

    @Nullable
    public SongPlayerModel getCurrentQueueSong() {
        // Covers the end of the queue and the empty queue: with no songs, position 0 is not below
        // size 0, so null is returned.
        if (queuePosition >= queue.size()) {
            return null;
        }
        return queue.get(queuePosition);
    }

    @Override
    public void initialize() {
        // Passes null params. The observer restores the queue, repeat, shuffle and equalizer in
        // onNext, and publishes all states in onComplete.
        getPlayerState.execute(new GetPlayerStateObserver(), null);
    }

    public boolean isPlayerPlaying() {
        return player.isPlaying();
    }

    @Override
    public Completable loadAudioDeviceEQ(final AudioDevice audioDevice) {
        // Switches to device mode first, enabling the equalizer if needed and clearing the custom
        // flag, then builds settings from the given device and applies them. Because the steps are
        // joined with concatWith, a failure to enable skips the second step.
        return setAudioDeviceEQState(true)
                .concatWith(Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) {
                        previousAudioDeviceEQSettings = new IEqualizer.Settings(audioDevice);
                        getEqualizer().applySettings(previousAudioDeviceEQSettings);
                        publishEqualizerStateEvent();
                        emitter.onComplete();
                    }
                }));
    }

    @Override
    public Completable next() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Wraps to the first song after the last; with 3 songs, position 2 becomes 0.
                // Going past the end is not an error.
                if (queuePosition < queue.size() - 1) {
                    queuePosition++;
                } else {
                    queuePosition = 0;
                }
                // Posts change id 1, the counterpart of the -1 posted by previous(). The
                // concatenated playQueue then loads and plays the new position.
                publishPlayerChangeEvent(1);
                publishQueueChangeEvent();
                if (onPlayerActionListener != null) {
                    onPlayerActionListener.next();
                }
                emitter.onComplete();
            }
        }).concatWith(playQueue());

    }

    @Override
    public void notifyRunningOnService() {
        // Posts a constant from PlayerServiceBus rather than an event object.
        getBus().post(PlayerServiceBus.RUNNING_ON_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Both transient and permanent focus loss pause with userInteraction true, so the change
        // is published. Other focus changes, including regaining focus, are ignored here, so
        // playback does not resume on its own.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            pause().subscribe();
        }
    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onPaused() {
        if (onPlayerActionListener != null) {
            onPlayerActionListener.onPause();
        }
    }

    @Override
    public void onPrepared() {
        // Starting both timers when a song is prepared makes seek updates and FFT frames begin
        // once a song is ready. Each start cancels the previous timer, so only one of each runs.
        startSeekTimer();
        startFFTTimer();
    }

    @Override
    public void onProgress(int position) {
        publishSeekEvent();
    }

    @Override
    public void onSongCompleted(final SongPlayerModel songPlayerModel) {
        Completable completable;
        CompletableObserver completableObserver;
        // Mode 2 replays the song at the unchanged position by reloading it through playQueue.
        if (repeatMode == 2) {
            completable = playQueue();
            completableObserver = new DisposableCompletableObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Queue couldn't be played");
                }
            };

        } else if (queuePosition >= queue.size() - 1 && repeatMode == 1) {
            // The last song with mode 1 wraps to the first song and plays it.
            queuePosition = 0;
            completable = playQueue();
            completableObserver = new DisposableCompletableObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Queue couldn't be played");
                }
            };
        } else if (queuePosition < queue.size() - 1 || repeatMode != 0) {
            // Any song before the last one advances through next(). This branch subscribes on its
            // own and returns early. On failure it calls this method again; next() has already
            // moved the position, so the retry decides from the following song.
            next().subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Next song couldn't be loaded");
                    onSongCompleted(songPlayerModel);
                }
            });
            return;
        } else {
            // End of the queue with repeat off: rewind to the first song, stop, and then load it
            // without playing it. With 5 songs at position 4 and mode 0, the position becomes 0
            // and the player is left stopped with song 0 loaded.
            queuePosition = 0;
            player.seekTo(0);
            completable = stop();
            completableObserver = new DisposableCompletableObserver() {
                @Override
                public void onComplete() {

                    player.loadSong(getCurrentQueueSong(), new IPlayer.LoadCallback() {
                        @Override
                        public void onError(Throwable e) {
                            publishPlayerStateEvent();
                        }

                        @Override
                        public void onLoadComplete() {
                            publishPlayerStateEvent();
                        }

                        @Override
                        public void onStart() {
                            publishPlayerStateEvent();
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Queue couldn't be stopped");
                }
            };
        }
        // Every branch except the next() branch ends here with the Completable and observer it
        // chose.
        completable.subscribe(completableObserver);
    }

    @Override
    public void onStartPlaying() {
        if (onPlayerActionListener != null) {
            onPlayerActionListener.onStart();
        }
    }

    @Override
    public void onStopped() {
        if (onPlayerActionListener != null) {
            onPlayerActionListener.onStop();
        }
    }

    @Override
    public Completable pause() {
        return pause(true);
    }

    @Override
    public Completable pause(final boolean userInteraction) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                IPlayer player = getPlayer();
                // Locks the player instance so pause cannot interleave with play, seek, stop or
                // state reads on that same instance. Passing false pauses without posting any
                // events.
                synchronized (player) {
                    player.pause();
                    if (userInteraction) {
                        publishPlayerChangeEvent(3);
                        publishPlayerStateEvent();
                    }
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Completable play() {
        return play(true);
    }

    @Override
    public Completable play(final boolean userInteraction) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                Exception exception;
                IPlayer player = getPlayer();
                synchronized (player) {
                    // Audio focus is requested on every play. If it is denied, the Completable
                    // fails with IOException and the player is not touched. A nonzero result from
                    // player.play() is treated as failure.
                    if (requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        if (player.play() == 0) {
                            if (userInteraction) {
                                publishPlayerChangeEvent(2);
                                publishPlayerStateEvent();
                            }
                            emitter.onComplete();
                        } else {
                            exception = new OperationFailedException("Song couldn't be played");
                            emitter.onError(exception);

                        }
                    } else {
                        exception = new IOException("The system doesn't give us sound focus");
                        emitter.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public Completable playFromQueue(final long id) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // There is no break, so if an id appears twice the last match wins. An id that is
                // not found leaves the position unchanged, and playQueue replays the current song.
                for (int i = 0; i < queue.size(); i++) {
                    if (queue.get(i).getId() == id) {
                        queuePosition = i;
                    }
                }
                emitter.onComplete();
            }
        }).concatWith(playQueue());
    }

    @Override
    public Completable playPause() {
        IPlayer player = getPlayer();
        // The choice between pause() and play() is made when this method is called, not when the
        // returned Completable is subscribed.
        synchronized (player) {
            if (player.isPlaying()) {
                return pause();
            } else {
                return play();
            }
        }
    }

    @Override
    public Completable playQueue() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                try {
                    // The startup restore thread is interrupted before a new load so the two loads
                    // do not both target the player.
                    if (stateLoaderThread != null) {
                        stateLoaderThread.interrupt();
                    }
                    final IPlayer currentPlayer = getPlayer();
                    synchronized (currentPlayer) {
                        // The Completable ends only from the load callback. On success, focus is
                        // requested and playback starts; on a load failure, the error is passed
                        // through. The try block catches exceptions thrown while starting the
                        // load.
                        loadCurrentSong(new Function<Void, Void>() {
                            @Override
                            public Void apply(Void aVoid) {
                                if (requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    currentPlayer.play();
                                    publishPlayerStateEvent();
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IOException("The system doesn't give us sound focus"));
                                }
                                return null;
                            }
                        }, new Function<Throwable, Void>() {
                            @Override
                            public Void apply(Throwable throwable) {
                                emitter.onError(throwable);
                                return null;
                            }
                        });
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Completable previous() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Before the first song, wraps to the last song. Math.max keeps an empty queue at
                // 0 instead of -1.
                if (queuePosition > 0) {
                    queuePosition--;
                } else {
                    queuePosition = Math.max(0, queue.size() - 1);
                }
                publishPlayerChangeEvent(-1);
                publishQueueChangeEvent();
                if (onPlayerActionListener != null) {
                    onPlayerActionListener.previous();
                }
                emitter.onComplete();
            }
        }).concatWith(playQueue());
    }

    @Produce
    public EqualizerStateModel produceEqualizerStateEvent() {
        // Otto calls @Produce methods to give a newly registered subscriber the latest value. Ten
        // bands are reported. When custom mode is off, the stored custom settings are shown
        // instead of what the equalizer currently holds, so the shown values are the ones
        // setEqualizerState(true) would restore.
        short band1 = 0, band2 = 0, band3 = 0, band4 = 0, band5 = 0, band6 = 0, band7 = 0, band8 = 0, band9 = 0, band10 = 0;
        IEqualizer equalizer = getEqualizer();
        if (customEqualizerEnabled) {
            band1 = equalizer.getEqualizerSettings().getBandLevel((short) 0);
            band2 = equalizer.getEqualizerSettings().getBandLevel((short) 1);
            band3 = equalizer.getEqualizerSettings().getBandLevel((short) 2);
            band4 = equalizer.getEqualizerSettings().getBandLevel((short) 3);
            band5 = equalizer.getEqualizerSettings().getBandLevel((short) 4);
            band6 = equalizer.getEqualizerSettings().getBandLevel((short) 5);
            band7 = equalizer.getEqualizerSettings().getBandLevel((short) 6);
            band8 = equalizer.getEqualizerSettings().getBandLevel((short) 7);
            band9 = equalizer.getEqualizerSettings().getBandLevel((short) 8);
            band10 = equalizer.getEqualizerSettings().getBandLevel((short) 9);
        } else {
            band1 = previousCustomEQSettings.getBandLevel((short) 0);
            band2 = previousCustomEQSettings.getBandLevel((short) 1);
            band3 = previousCustomEQSettings.getBandLevel((short) 2);
            band4 = previousCustomEQSettings.getBandLevel((short) 3);
            band5 = previousCustomEQSettings.getBandLevel((short) 4);
            band6 = previousCustomEQSettings.getBandLevel((short) 5);
            band7 = previousCustomEQSettings.getBandLevel((short) 6);
            band8 = previousCustomEQSettings.getBandLevel((short) 7);
            band9 = previousCustomEQSettings.getBandLevel((short) 8);
            band10 = previousCustomEQSettings.getBandLevel((short) 9);
        }
        return new EqualizerStateModel(band1,
                band2,
                band3,
                band4,
                band5,
                band6,
                band7,
                band8,
                band9,
                band10,
                getEqualizer().getCurrentPreset(),
                getEqualizer().getBassBoostLevel(),
                getEqualizer().getGainLevel(),
                (String) previousAudioDeviceEQSettings.getTag(),
                customEqualizerEnabled,
                audioDeviceEqualizerEnabled);
    }

    public FFTStateModel produceFFTEvent() {
        FFTStateModel fftStateModel;
        IPlayer player = getPlayer();
        synchronized (player) {
            fftStateModel = new FFTStateModel(player.getFFT());
        }
        return fftStateModel;
    }

    @Produce
    public PlayStateModel producePlayerStateEvent() {
        // Takes a snapshot of song, playing flag, repeat, shuffle and loading state under the
        // player lock. When a song is present it also starts an album lookup, so each
        // publishPlayerStateEvent triggers one lookup.
        SongPlayerModel currentQueueSong = getCurrentQueueSong();
        IPlayer player = getPlayer();
        final PlayStateModel playState;
        synchronized (player) {
            playState = new PlayStateModel(currentQueueSong, player.isPlaying(), repeatMode, shuffle,
                    this.player.isSongLoading());
        }

        if (playState.getPlayingSong() != null) {
            getAlbumInfo.execute(new DisposableObserver<AlbumInfo>() {
                                     @Override
                                     public void onComplete() {

                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         if (onPlayStatePublished != null) {
                                             onPlayStatePublished.onPlayStatePublished(playState.getPlayingSong().getTitle(), playState.getPlayingSong().getArtist(),
                                                     null, playState.isPlaying());
                                         }
                                     }

                                     @Override
                                     public void onNext(AlbumInfo albumInfo) {
                                         // Sends the image at IMAGE_SIZE to the listener and
                                         // caches the mapped album as currentAlbum. The error path
                                         // sends a null image URL and leaves currentAlbum as it
                                         // was.
                                         if (onPlayStatePublished != null) {
                                             onPlayStatePublished.onPlayStatePublished(playState.getPlayingSong().getTitle(), playState.getPlayingSong().getArtist(),
                                                     albumInfo.getImages().get(IMAGE_SIZE).getUrl(), playState.isPlaying());
                                         }
                                         currentAlbum = albumInfoPlayerModelMapper.transform(albumInfo);
                                     }
                                 },
                    GetAlbumInfo.Params.forAlbum(playState.getPlayingSong().getAlbumId(), playState.getPlayingSong().getArtist(),
                            playState.getPlayingSong().getAlbum()));
        }
        return playState;
    }

    @Produce
    public QueueStateModel produceQueueChangeEvent() {
        // Passes the live queue list and position, not a copy made here.
        return new QueueStateModel(queue, queuePosition);
    }

    @Produce
    public SeekStateModel produceSeekEvent() {
        IPlayer player = getPlayer();
        synchronized (player) {
            return new SeekStateModel(player.getCurrentPositionInSong());
        }
    }

    @Produce
    public ShutdownTimerEvent produceShutdownTimerEvent() {
        return new ShutdownTimerEvent(shutdownTimer.isEnabled(), shutdownTimer.getRemainingTime());
    }

    /**
     * Ids used in this class: 1 for next, -1 for previous, 2 for a user play and 3 for a user
     * pause.
     */
    public void publishPlayerChangeEvent(int id) {
        bus.post(new PlayChangeEvent(id));
    }

    public void publishPlayerStateEvent() {
        bus.post(producePlayerStateEvent());
    }

    public void publishQueueChangeEvent() {
        bus.post(produceQueueChangeEvent());
    }

    @Override
    public void release() {
        // State is saved first, while the player and equalizer still exist. The timers are then
        // cancelled before the equalizer and player are released, and the bus registration is
        // dropped last.
        saveState();
        stopFFTTimer();
        if (seekTimer != null) {
            seekTimer.cancel();
            seekTimer.purge();
        }
        getEqualizer().release();
        getPlayer().release();
        bus.unregister(this);
    }

    @Override
    public void removeFromFavouriteCurrentSong() {
        long[] ids = new long[1];
        if (getCurrentQueueSong() == null) {
            return;
        }
        // Adding sends getId(), but removal sends the song's getHashId().
        ids[0] = getCurrentQueueSong().getHashId();
        removeSongsByIdFromFavourite.execute(new RemoveSongsByIdFromFavouriteObserver(),
                AddMediaItemsByIdToFavourite.Params.forMediaItems(ids));
    }

    @Override
    public Completable removeSongByIdFromQueue(long songId) {
        final SongPlayerModel currentSong = getCurrentQueueSong();
        // Removing the playing song stops the player, removes the song from both lists, and resets
        // the position to 0 if it now points past the end. It then loads, but does not play, the
        // song at that position; all of this happens on subscribe.
        if (currentSong != null && currentSong.getId() == songId) {
            if (songId == getCurrentQueueSong().getId()) {
                return stop().andThen(new Completable() {
                    @Override
                    protected void subscribeActual(CompletableObserver observer) {
                        queue.remove(currentSong);
                        orderedQueue.remove(currentSong);
                        if (queuePosition > queue.size() - 1) {
                            queuePosition = 0;
                        }
                        publishPlayerStateEvent();
                        publishQueueChangeEvent();
                        observer.onComplete();
                    }
                }).andThen(Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(final CompletableEmitter emitter) {
                        loadCurrentSong(new Function<Void, Void>() {
                            @Override
                            public
                            Void apply(Void aVoid) {
                                emitter.onComplete();
                                return null;
                            }
                        }, new Function<Throwable, Void>() {
                            @Override
                            public
                            Void apply(Throwable throwable) {
                                emitter.onError(throwable);
                                return null;
                            }
                        });
                    }
                }));
            } else {
                return Completable.complete();
            }
        } else {
            // Any other song is removed immediately when this method is called, not on subscribe,
            // and only its first match is removed. If it was before the current song, the position
            // drops by one so the same song stays current; at position 3, removing index 1 gives
            // position 2.
            int position = 0;
            SongPlayerModel songPlayerModelToRemove = null;
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).getId() == songId) {
                    songPlayerModelToRemove = queue.get(i);
                    position = i;
                    break;
                }
            }
            if (songPlayerModelToRemove != null) {
                queue.remove(songPlayerModelToRemove);
                orderedQueue.remove(songPlayerModelToRemove);
                if (position < queuePosition) {
                    queuePosition--;
                }
                publishPlayerStateEvent();
                publishQueueChangeEvent();
            }
            return Completable.complete();
        }
    }

    @Override
    public Completable repeat() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Steps to the next mode in the cycle and publishes it so the UI can show the new
                // mode.
                switch (repeatMode) {
                    case 0:
                        repeatMode = 1;
                        break;
                    case 1:
                        repeatMode = 2;
                        break;
                    case 2:
                        repeatMode = 0;
                        break;
                    default:
                        emitter.onError(new Exception("Unknown mode."));
                }
                publishPlayerStateEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable repeat(final int repeat) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Sets the mode directly; accepted values are 0, 1 and 2.
                switch (repeat) {
                    case 0:
                        repeatMode = 0;
                        break;
                    case 1:
                        repeatMode = 1;
                        break;
                    case 2:
                        repeatMode = 2;
                        break;
                    default:
                        emitter.onError(new Exception("Unknown mode."));
                }
                publishPlayerStateEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public void saveCurrentRunningStates() {
        saveState();
    }

    @Override
    public Completable seek(final double progress) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                IPlayer player = getPlayer();
                synchronized (player) {
                    // Passes the double progress straight to seekTo, then publishes the new
                    // position so listeners do not wait for the one-second timer.
                    player.seekTo(progress);
                    publishSeekEvent();
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Completable setBandGainLevel(final int eqBand, final short newGainLevelInDbd) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // The band index is narrowed to short for the equalizer API. The new levels are
                // published at once.
                getEqualizer().setBandLevel((short) eqBand, newGainLevelInDbd);
                publishEqualizerStateEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable setBassBoostLevel(final short bassBoostLevel) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                getEqualizer().setBassBoostLevel(bassBoostLevel);
                publishEqualizerStateEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable setEnergySoundBoosterState(final boolean state) {
        // Always fails with UnsupportedOperationException on subscribe.
        return Completable.error(new UnsupportedOperationException("Not implemented yet"));
    }

    @Override
    public Completable setGainLevel(final short gainLevel) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Unlike band and bass boost changes, this method publishes no equalizer event.
                getEqualizer().setGainLevel(gainLevel);
                emitter.onComplete();
            }
        });
    }

    @Override
    public void setOnPlayerActionListener(OnPlayerActionListener OnPlayerActionListener) {
        this.onPlayerActionListener = OnPlayerActionListener;
    }

    @Override
    public void setOnPlayerStatePublished(OnPlayStatePublished onPlayStatePublished) {
        this.onPlayStatePublished = onPlayStatePublished;
        // Publishes right away so the new listener gets the current song, and its album image,
        // through the lookup in producePlayerStateEvent.
        publishPlayerStateEvent();
    }

    @Override
    public Completable setPreset(final short eqPreset) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Replaces the stored custom settings with the preset's settings.
                // setEqualizerState(true) then applies them and clears device mode.
                previousCustomEQSettings = IEqualizer.Settings.createForPreset(eqPreset);
                emitter.onComplete();
            }
        }).concatWith(setEqualizerState(true));
    }

    @Override
    public Completable setQueue(final List<Song> songs) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Replaces both lists and resets shuffle and position without posting events. The
                // player keeps its loaded song until something such as playQueue() loads the new
                // position.
                queue = songPlayerModelMapper.transform(songs);
                orderedQueue = new ArrayList<>(queue);
                shuffle = false;
                queuePosition = 0;
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable setReverb(int reverbLevel) {
        return Completable.error(new UnsupportedOperationException("This operation will be removed"));
    }

    @Override
    public Completable setTimer(final long durationMillis) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                ShutdownTimer timer = shutdownTimer;
                // A duration of zero stops the timer. Any other duration starts it: every tick
                // publishes the remaining time, and completion pauses playback and publishes once
                // more.
                if (durationMillis != 0) {
                    timer.start(new ShutdownTimer.EventListener() {
                        @Override
                        public void onCompleted() {
                            pause().subscribe();
                            publishShutdownTimer();
                        }

                        @Override
                        public void onTick(long remainingTime) {
                            publishShutdownTimer();
                        }
                    }, durationMillis);
                } else {
                    timer.stop();
                    publishShutdownTimer();
                }
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable shuffle() {
        // Toggles shuffle and moves the position to wherever the current song ends up.
        return shuffle(!shuffle, false);
    }

    @Override
    public Completable shuffle(final boolean shuffled, final boolean needToRestablishPosition) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {

                // The current song's id is read before queue is replaced, so it can be found again
                // afterwards. This requires a song at queuePosition.
                long idCurrentSong = queue.get(queuePosition).getId();
                if (shuffled) {
                    ArrayList<SongPlayerModel> shuffledQueue = new ArrayList<>(orderedQueue);
                    // Shuffles a copy, so orderedQueue keeps the added order for turning shuffle
                    // off.
                    Collections.shuffle(shuffledQueue);
                    queue = new ArrayList<>(shuffledQueue);
                    shuffle = true;
                } else {
                    queue = new ArrayList<>(orderedQueue);
                    shuffle = false;
                }
                // By default the position follows the current song: if it moves from index 2 to
                // index 7, the position becomes 7. Passing true keeps the old index, which may
                // then point to a different song.
                if (!needToRestablishPosition) {
                    for (int i = 0; i < queue.size(); i++) {
                        if (queue.get(i).getId() == idCurrentSong) {
                            queuePosition = i;
                            break;
                        }
                    }
                }
                publishPlayerStateEvent();
                publishQueueChangeEvent();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable stop() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                IPlayer player = getPlayer();
                synchronized (player) {
                    // Stops under the player lock and publishes play state; the queue position is
                    // unchanged.
                    player.stop();
                    publishPlayerStateEvent();
                    emitter.onComplete();
                }
            }
        });
    }

    @Override
    public Completable switchAudioDeviceEqualizerState() {
        // Toggles device mode from the current flag; turning it on also clears custom mode.
        return setAudioDeviceEQState(!audioDeviceEqualizerEnabled);
    }

    @Override
    public Completable switchEnergySoundBoosterState() {
        return Completable.error(new UnsupportedOperationException("Not implemented yet"));
    }

    @Override
    public Completable switchEqualizerState() {
        // Toggles custom mode; turning it off saves the equalizer's current settings as the custom
        // ones.
        return setEqualizerState(!customEqualizerEnabled);
    }

    private void configurePlayerController() {
        // Registers on the bus before anything is published. Both the custom and device settings
        // start from what the new equalizer reports, until the restore observer replaces them.
        bus.register(this);
        orderedQueue = new ArrayList<>();
        queue = new ArrayList<>();
        queuePosition = 0;
        repeatMode = 0;
        shuffle = false;
        player = getPlayer();
        previousCustomEQSettings = getEqualizer().getEqualizerSettings();
        previousAudioDeviceEQSettings = getEqualizer().getEqualizerSettings();
    }

    private IEqualizer getEqualizer() {
        // The factory gets the current player and the previous equalizer, and returns the
        // equalizer to use; the field is overwritten on every call.
        equalizer = playerFactory.createEqualizer(player, equalizer);
        return equalizer;
    }

    private synchronized IPlayer getPlayer() {
        // The factory receives the current player and returns either it or a new one. When a
        // different instance comes back, the old one is released and this controller is set as the
        // new one's callback. The method is synchronized so two threads cannot swap the player at
        // once.
        IPlayer newPlayer = playerFactory.createPlayer(player);
        if (!newPlayer.equals(player)) {
            if (player != null) {
                player.release();
            }
            player = newPlayer;
            newPlayer.setOnIPlayerCallback(this);
        }
        return player;
    }

    private void loadCurrentSong(final Function<Void, Void> onSuccess, final Function<Throwable, Void> onFailure) {
        // Turns the load callback into two Functions. onStart and onError publish play state,
        // while onLoadComplete only calls onSuccess. RxJava's Function.apply declares Exception,
        // which is why the calls are wrapped in catch blocks.
        player.loadSong(getCurrentQueueSong(), new IPlayer.LoadCallback() {
            @Override
            public void onError(Throwable e) {
                publishPlayerStateEvent();
                try {
                    onFailure.apply(e);
                } catch (Exception e1) {
                    //Never arrives here
                }
            }

            @Override
            public void onLoadComplete() {
                try {
                    onSuccess.apply(null);
                } catch (Exception e) {
                    //Never arrives here
                }
            }

            @Override
            public void onStart() {
                publishPlayerStateEvent();
            }
        });

    }

    private void publishEqualizerStateEvent() {
        bus.post(produceEqualizerStateEvent());
    }

    private void publishFFT() {
        bus.post(produceFFTEvent());
    }

    private void publishSeekEvent() {
        bus.post(produceSeekEvent());
    }

    private void publishShutdownTimer() {
        bus.post(produceShutdownTimerEvent());
    }

    private void removeSongFromQueue(SongPlayerModel songPlayerModelToRemove) {
        queue.remove(songPlayerModelToRemove);
        orderedQueue.remove(songPlayerModelToRemove);
    }

    private int requestAudioFocus() {
        // Without an AudioManager, focus is treated as granted, so play still goes ahead.
        if (audioManager != null) {
            return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void saveState() {
        // Saves ids and sources in playback order, the position in the song, repeat and shuffle,
        // and ten band levels. A missing current song is saved as id 0 and source 0, which the
        // restore treats as having no song.
        IPlayer player = getPlayer();
        final SongPlayerModel songPlayerModel = getCurrentQueueSong();
        final long[] ids = new long[queue.size()];
        final int[] sources = new int[queue.size()];
        for (int i = 0; i < queue.size(); i++) {
            ids[i] = queue.get(i).getId();
            sources[i] = queue.get(i).getSource();

        }
        final int progress;
        synchronized (player) {
            progress = player.getCurrentPositionInSong();
        }
        final short[] bandLevels = new short[10];
        short bassBoostLevel = 0;
        short gainLevel = 0;
        if (getEqualizer() != null && getEqualizer().getEqualizerSettings() != null) {
            // Custom mode saves what the equalizer currently holds. Otherwise the stored custom
            // settings are saved, so a later restore brings back the user's custom levels even
            // while device mode is on.
            if (customEqualizerEnabled) {
                for (short j = 0; j < getEqualizer().getEqualizerSettings().getAmountOfBands(); j++) {
                    bandLevels[j] = getEqualizer().getEqualizerSettings().getBandLevel(j);
                    bassBoostLevel = getEqualizer().getEqualizerSettings().getBassBoostLevel();
                    gainLevel = getEqualizer().getEqualizerSettings().getGainLevel();
                }
            } else {
                for (short j = 0; j < getEqualizer().getEqualizerSettings().getAmountOfBands(); j++) {
                    bandLevels[j] = previousCustomEQSettings.getBandLevel(j);
                    bassBoostLevel = previousCustomEQSettings.getBassBoostLevel();
                    gainLevel = previousCustomEQSettings.getGainLevel();
                }
            }
        }
        savePlayerState.execute(new SavePlayerStateObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Player state couldn't be saved: " + e.getMessage());
                    }
                },
                SavePlayerState.Params.forMediaItem(songPlayerModel != null ? songPlayerModel.getId() : 0,
                        songPlayerModel != null ? songPlayerModel.getSource() : 0,
                        repeatMode, shuffle, queuePosition, ids, sources, progress,
                        bandLevels[0], bandLevels[1],
                        bandLevels[2], bandLevels[3],
                        bandLevels[4], bandLevels[5],
                        bandLevels[6], bandLevels[7],
                        bandLevels[8], bandLevels[9],
                        getEqualizer().getCurrentPreset(), gainLevel, bassBoostLevel,
                        customEqualizerEnabled, audioDeviceEqualizerEnabled,
                        previousAudioDeviceEQSettings.toString()));
    }

    private Completable setAudioDeviceEQState(final boolean state) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Enabling turns the equalizer on if needed, saves the live custom settings when
                // custom mode was on, clears custom mode, and applies the device settings. If
                // enabling the equalizer fails, the error is emitted, state is republished, and
                // the method returns with no flag changed.
                if (state) {
                    if (!getEqualizer().isEnabled()) {
                        if (getEqualizer().enableEqualizer(true) != 0) {
                            emitter.onError(new OperationFailedException("Equalizer state couldn't be changed."));
                            publishEqualizerStateEvent();
                            return;
                        }
                    }
                    audioDeviceEqualizerEnabled = state;
                    if (customEqualizerEnabled) {
                        previousCustomEQSettings = getEqualizer().getEqualizerSettings();
                    }
                    customEqualizerEnabled = !state;
                    getEqualizer().applySettings(previousAudioDeviceEQSettings);
                } else {
                    // Disabling clears only the device flag and turns the equalizer off; the
                    // custom flag is left as it was.
                    audioDeviceEqualizerEnabled = state;
                    if (getEqualizer().enableEqualizer(false) != 0) {
                        emitter.onError(new OperationFailedException("Equalizer state couldn't be changed."));
                    }
                }
                publishEqualizerStateEvent();
                emitter.onComplete();
            }
        });
    }

    private Completable setEqualizerState(final boolean state) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Enabling turns the equalizer on if needed, clears device mode, and applies the
                // stored custom settings, such as a preset set by setPreset.
                if (state) {
                    if (!getEqualizer().isEnabled()) {
                        if (getEqualizer().enableEqualizer(state) != 0) {
                            emitter.onError(new OperationFailedException("Equalizer state couldn't be changed."));
                            publishEqualizerStateEvent();
                            return;
                        }
                    }
                    customEqualizerEnabled = state;
                    audioDeviceEqualizerEnabled = !state;
                    getEqualizer().applySettings(previousCustomEQSettings);
                } else {
                    // Disabling turns the equalizer off and then stores what it holds as the
                    // custom settings, which produceEqualizerStateEvent reports from then on.
                    customEqualizerEnabled = state;
                    if (getEqualizer().enableEqualizer(false) != 0) {
                        emitter.onError(new OperationFailedException("Equalizer state couldn't be changed."));
                    }
                    previousCustomEQSettings = getEqualizer().getEqualizerSettings();
                }
                publishEqualizerStateEvent();
                emitter.onComplete();
            }
        });
    }

    private void startFFTTimer() {
        if (fftTimer != null) {
            fftTimer.cancel();
            fftTimer.purge();
        }
        fftTimer = new Timer();
        // Runs right away and then every 25 ms on the Timer's background thread, not on the UI
        // thread.
        fftTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                publishFFT();
            }
        }, 0, 25);
    }

    private void startSeekTimer() {
        if (seekTimer != null) {
            seekTimer.cancel();
            seekTimer.purge();
        }
        seekTimer = new Timer();
        // Runs right away and then every 1000 ms; onProgress also publishes seek events between
        // these ticks.
        seekTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                publishSeekEvent();
            }
        }, 0, 1000);

    }

    private void stopFFTTimer() {
        // Only the FFT timer is handled here; release() cancels the seek timer separately.
        if (fftTimer != null) {
            fftTimer.cancel();
            fftTimer.purge();
        }
    }

    /**
     * On success, play state is republished so subscribers see the change for the current song; on
     * failure, the error is only logged.
     */
    private class AddSongsByIdToFavouriteObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            publishPlayerStateEvent();

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Error when adding favourite songsIds: " + e.getLocalizedMessage());

        }
    }

    private class RemoveSongsByIdFromFavouriteObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            publishPlayerStateEvent();

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "Error when removing favourite songsIds: " + e.getLocalizedMessage());

        }
    }

    /**
     * saveState passes an anonymous subclass that overrides onError again with its own message.
     */
    class SavePlayerStateObserver extends ErrorCompletableObserver {

        @Override
        public
        void onError(Throwable e) {
            Log.e(TAG, "Error saving the player state: " + e.getLocalizedMessage());
        }

    }

    /**
     * Restores saved state into the controller. onNext applies it, and onComplete then publishes
     * play, equalizer, queue and seek state in that order.
     */
    class GetPlayerStateObserver extends DisposableObserver<PlayerState> {

        @Override
        public
        void onComplete() {
            publishPlayerStateEvent();
            publishEqualizerStateEvent();
            publishQueueChangeEvent();
            publishSeekEvent();
        }

        @Override
        public
        void onError(Throwable e) {
            Log.e(TAG, "Player state couldn't be recovered: " + e.getMessage());
        }

        @Override
        public
        void onNext(PlayerState playerState) {
            // A null state leaves the defaults set by configurePlayerController.
            if (playerState == null) {
                return;
            }
            isPlayerStateLoaded = true;
            final PlayerStateModel model = playerStateModelMapper.transform(playerState);
            // A restored id of 0 counts as no song, which is the value saveState writes when there
            // was no current song, so no load starts.
            if (model.getPlayState().getPlayingSong() != null && model.getPlayState().getPlayingSong().getId() != 0 ) {
                final IPlayer player = getPlayer();
                // The load runs on its own thread, kept in stateLoaderThread so that playQueue can
                // interrupt it. When loading completes, the player seeks to the saved progress.
                stateLoaderThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        player.loadSong(model.getPlayState().getPlayingSong(), new IPlayer.LoadCallback() {
                            @Override
                            public
                            void onError(Throwable e) {
                                publishPlayerStateEvent();
                            }

                            @Override
                            public
                            void onLoadComplete() {
                                player.seekTo(model.getSeekState().getProgressTime());
                                publishPlayerStateEvent();
                            }

                            @Override
                            public
                            void onStart() {
                                publishPlayerStateEvent();
                            }
                        });
                    }
                });
                stateLoaderThread.start();


            }
            // The saved list becomes orderedQueue, and queue starts as a copy of it in the same
            // order.
            queuePosition = model.getQueueState().getQueuePosition();
            orderedQueue = model.getQueueState().getQueue();
            queue = new ArrayList<>(orderedQueue);
            repeatMode = model.getPlayState().getRepeatMode();
            shuffle = model.getPlayState().isShuffle();
            // When shuffle was saved on, the restored order is shuffled again and the position is
            // moved to the current song's new index.
            if (shuffle) {
                shuffle(true, false).subscribe(new ErrorCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Queue couldn't be shuffled: " + e.getMessage());
                    }
                });
            }
            audioDeviceEqualizerEnabled = model.getEqualizerState().isDeviceEqualizerEnabled();
            customEqualizerEnabled = model.getEqualizerState().isEqualizerEnabled();
            // The equalizer is switched on if either mode was saved as enabled, and off otherwise.
            getEqualizer().enableEqualizer(audioDeviceEqualizerEnabled || customEqualizerEnabled);
            previousCustomEQSettings = new IEqualizer.Settings(model.getEqualizerState());
            previousAudioDeviceEQSettings = new IEqualizer.Settings(model.getEqualizerState().getAudioDevice());
            audioDeviceEqualizerEnabled = model.getEqualizerState().isDeviceEqualizerEnabled();
            customEqualizerEnabled = model.getEqualizerState().isEqualizerEnabled();
            // Device settings are applied first and custom settings second, so if both flags were
            // saved true, the custom settings are the ones left active.
            if (audioDeviceEqualizerEnabled) {
                getEqualizer().applySettings(previousAudioDeviceEQSettings);
            }
            if (customEqualizerEnabled) {
                getEqualizer().applySettings(previousCustomEQSettings);
            }
        }
    }


}
