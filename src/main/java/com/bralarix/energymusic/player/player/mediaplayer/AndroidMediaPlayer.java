package com.bralarix.energymusic.player.player.mediaplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;
import com.h6ah4i.android.media.IBasicMediaPlayer;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 * Class to manage android mediaplayer
 * It uses android.media.MediaPlayer to play songs
 */

public class AndroidMediaPlayer implements IPlayer{

    /**
     * Current position for track, stored on pause and seek so play can resume from it
     */
    private int currentPosition = 0;

    /**
     * Equalizer to attach, re-attached to every newly loaded song
     */
    private IEqualizer equalizerInstance;

    /**
     * Media player to use
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Callback to notify player events
     */
    private OnIPlayerCallback onIPlayerCallback;

    /**
     * Inject constructor
     */
    @Inject
    public AndroidMediaPlayer(){}

    @Override
    public void attachEqualizer(IEqualizer equalizer) {
        this.equalizerInstance = equalizer;
    }

    @Override
    public IBasicMediaPlayer getBasicMediaPlayer() {
        return null;
    }

    /**
     @return Gets the current position of the song in milliseconds
    */
    @Override
    public int getCurrentPositionInSong() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * This player does not compute the FFT
     * @return silent spectrum: the 512 floats the visualizer reads, all zero
     */
    @Override
    public ByteBuffer getFFT() {
        return ByteBuffer.allocate(512 * 4);
    }

    @Override
    public int getSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * Initialize the player assigning to the OnIPlayerCallback notifier the onerror method
     * @return 0
     */
    @Override
    public int initialize() {
        // Returning true marks the error handled; returning false lets MediaPlayer fall back to
        // its completion listener.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                if (onIPlayerCallback != null) {
                    onIPlayerCallback.onError(i);
                    return true;
                };
                return false;
            }
        });
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isSongLoading() {
        return false;
    }

    /**
     * Loads the song setting it as the player source
     * IF equalizer is set it will attach it
     * IF load completed it will notify callback
     * @param songPlayerModel Information data about song
     * @param loadCallback Notifier to load complete event, may be null
     */
    @Override
    public void loadSong(SongPlayerModel songPlayerModel, LoadCallback loadCallback) {
        try {
            // Reset so the first play starts the new song from the beginning.
            currentPosition = 0;
            // The old player is released before it is replaced, and the equalizer is reattached
            // only afterwards, so it binds to the new player's session id.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            initialize();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (onIPlayerCallback != null) onIPlayerCallback.onSongCompleted(songPlayerModel);
                }
            });
            if (equalizerInstance != null) equalizerInstance.attachPlayer(this);
            mediaPlayer.setDataSource(songPlayerModel.getPath());
            // The stream type has to be set before prepare.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks until the source is ready, so the load callback fires right after it.
            // Only IOException reaches the callback; other exceptions propagate to the caller.
            mediaPlayer.prepare();
            if (onIPlayerCallback != null) onIPlayerCallback.onPrepared();
            if (loadCallback != null) loadCallback.onLoadComplete();
        } catch (IOException e) {
            if (loadCallback != null) loadCallback.onError(e);
        }
    }

    /**
     * Pauses the player if it is playing, remembering the current position so play can resume from it
     */
    @Override
    public int pause() {
        if (mediaPlayer.isPlaying()) {
            // Saved so the next play seeks back here.
            currentPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
            if (onIPlayerCallback != null) onIPlayerCallback.onPaused();
        };
        return 0;
    }

    /**
     * Plays the player, if it is paused it will not prepare it, so it will seek and play instead of prepare, seek and play
     */
    @Override
    public int play() {
        if (!mediaPlayer.isPlaying()) {
            // Seeks to the saved position on every start; after a load that position is 0.
            mediaPlayer.seekTo(currentPosition);
            mediaPlayer.start();
            if (onIPlayerCallback != null) onIPlayerCallback.onStartPlaying();
        };
        return 0;
    }

    @Override
    public void release() {
        mediaPlayer.release();
        // No other method may be called after release.
        mediaPlayer = null;
    }

    /**
     * Seeks player to the position passed as parameter
     */
    @Override
    public int seekTo(double position) {
        // Fractional milliseconds are truncated, e.g. 1500.9 becomes 1500. Kept as the position
        // play starts from, so a seek while paused (or after a load) is not undone by play.
        currentPosition = (int) position;
        mediaPlayer.seekTo(currentPosition);
        return 0;
    }

    @Override
    public void setOnIPlayerCallback(OnIPlayerCallback onIPlayerCallback) {
        this.onIPlayerCallback = onIPlayerCallback;
    }

    @Override
    public int stop() {
        mediaPlayer.stop();
        currentPosition = 0;
        try {
            // A stopped player must be prepared again before it can seek or start.
            mediaPlayer.prepare();
        } catch (IOException e) {
            if (onIPlayerCallback != null) onIPlayerCallback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
        if (onIPlayerCallback != null) onIPlayerCallback.onStopped();
        return 0;
    }
}
