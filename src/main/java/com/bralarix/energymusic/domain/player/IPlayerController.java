/*
 * Declares the playback contract that the rest of the app drives. It covers transport controls,
 * queue editing, repeat and shuffle, a timer, and equalizer, bass boost, reverb and sound-booster
 * settings. Most operations return an RxJava Completable whose completion or error the caller
 * observes, while lifecycle, listener and favourite calls are plain void methods. Two nested
 * interfaces let an implementation report transport events and publish the current song, artist,
 * thumbnail and playing flag.
 */
package com.bralarix.energymusic.domain.player;

import com.bralarix.energymusic.domain.AudioDevice;
import com.bralarix.energymusic.domain.Song;

import io.reactivex.Completable;

import java.util.List;

public interface IPlayerController {

    /**
     * Values for repeat(int repeatMode), as three distinct ints from 0 to 2; repeat() without an
     * argument takes no mode at all.
     */
    int REPEAT_OFF = 0;
    int REPEAT_ALL = 1;
    int REPEAT_ONE = 2;

    void initialize();
    void release();
    void setOnPlayerActionListener( OnPlayerActionListener listener);
    void setOnPlayerStatePublished(IPlayerController.OnPlayStatePublished listener);

    Completable play();
    Completable play(boolean restartToRetrieveCache);
    Completable pause();
    Completable pause(boolean restartToRetrieveCache);
    Completable stop();
    Completable next();
    Completable previous();
    Completable playPause();
    Completable shuffle();
    Completable shuffle(boolean dontShuffleCurrentSong, boolean publishState);
    Completable repeat();
    Completable repeat(int repeatMode);
    Completable seek(double percentagePosition);
    Completable setReverb(int roomPreset);
    Completable setTimer(long timeInMilliseconds);

    Completable playFromQueue(long songId);
    Completable playQueue();
    Completable addToQueue(List<Song> songs);
    Completable addToNext(List<Song> songs);
    Completable setQueue(List<Song> songs);

    void notifyRunningOnService();

    void saveCurrentRunningStates();

    void addToFavouriteCurrentSong();

    void removeFromFavouriteCurrentSong();

    Completable changeAudioDeviceEqualizerState(boolean state);

    Completable changeEqualizerState(boolean state);

    Completable removeSongByIdFromQueue(long songId);

    Completable clearQueue();

    Completable setBandGainLevel(int band, short gainLevel);
    Completable setPreset(short preset);


    Completable loadAudioDeviceEQ(AudioDevice audioDevice);
    Completable setBassBoostLevel(short powerLevel);
    Completable setGainLevel(short powerLevel);

    Completable setEnergySoundBoosterState(boolean state);
    Completable switchAudioDeviceEqualizerState();
    Completable switchEnergySoundBoosterState();
    Completable switchEqualizerState();

    interface OnPlayerActionListener {
        void onStart();
        void onStop();
        void onPause();
        void next();
        void previous();
    }

    interface OnPlayStatePublished {
        /**
         * Each key is prefixed with this interface's canonical name, so it cannot clash with keys
         * from other packages. There is one key for each argument of onPlayStatePublished, in the
         * same order.
         */
        String SONG_NAME = OnPlayStatePublished.class.getCanonicalName() + ".SONG_NAME";
        String ARTIST_NAME = OnPlayStatePublished.class.getCanonicalName() + ".ARTIST_NAME";
        String THUMBNAIL_URL = OnPlayStatePublished.class.getCanonicalName() + ".THUMBNAIL_URL";
        String IS_PLAYING = OnPlayStatePublished.class.getCanonicalName() + ".IS_PLAYING";

        void onPlayStatePublished(String currentSongName, String currentArtistName, String thumbnailUrl, boolean isPlaying);
    }
}
