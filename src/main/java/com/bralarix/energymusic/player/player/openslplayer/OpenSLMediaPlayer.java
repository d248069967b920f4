/*
 * Plays songs through one library IBasicMediaPlayer that the factory creates in the constructor
 * and that is reused for every song. initialize registers this object as the player's completion,
 * error, prepared and seek-complete listener, and those events are forwarded to the
 * OnIPlayerCallback given to setOnIPlayerCallback. loadSong remembers the song so completion can
 * report it.
 */
package com.bralarix.energymusic.player.player.openslplayer;

import android.util.Log;

import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.player.IEqualizer;
import com.bralarix.energymusic.player.player.IPlayer;
import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;

import java.io.IOException;
import java.nio.ByteBuffer;

public class OpenSLMediaPlayer implements IPlayer, IBasicMediaPlayer.OnCompletionListener,
        IBasicMediaPlayer.OnSeekCompleteListener, IBasicMediaPlayer.OnErrorListener,
        IBasicMediaPlayer.OnPreparedListener{
    private final IBasicMediaPlayer mediaPlayer;
    private IPlayer.OnIPlayerCallback onIPlayerCallback;
    private SongPlayerModel playingSong;
    public OpenSLMediaPlayer(OpenSLMediaPlayerFactory mediaPlayerFactory){
        mediaPlayer = mediaPlayerFactory.createMediaPlayer();
    }

    @Override
    public void attachEqualizer(IEqualizer equalizer) {
    }

    /**
     * OpenSLEqualizer reads this to create its bass boost on the same player.
     */
    @Override
    public IBasicMediaPlayer getBasicMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public int getCurrentPositionInSong() {
        // A player in the wrong state for this query reports position 0 instead of throwing.
        try {
            return mediaPlayer.getCurrentPosition();
        } catch(IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public ByteBuffer getFFT() {
        // Zero-capacity buffer: this player supplies no spectrum data.
        return ByteBuffer.allocate(0);
    }

    @Override
    public int getSessionId() {
        return 0;
    }

    @Override
    public int initialize() {
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        return 0;
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean isSongLoading() {
        return false;
    }

    @Override
    public void loadSong(SongPlayerModel songPlayerModel, LoadCallback loadCallback) {
        playingSong = songPlayerModel;
        // The same player is reused for every song, so a playing track is stopped and the player
        // reset before the new source is set.
        if (mediaPlayer.isPlaying()) stop();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(songPlayerModel.getPath());
            mediaPlayer.prepare();
        } catch (RuntimeException |IOException e) {
            // String.valueOf turns a null message into the text "null" so the log call still gets
            // a string.
            Log.e("PLAYER RUNTIME", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onCompletion(IBasicMediaPlayer iBasicMediaPlayer) {
        if (onIPlayerCallback != null) {
            onIPlayerCallback.onSongCompleted(playingSong);
        }
    }

    @Override
    public boolean onError(IBasicMediaPlayer iBasicMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onPrepared(IBasicMediaPlayer iBasicMediaPlayer) {
        if (onIPlayerCallback != null) {
            onIPlayerCallback.onPrepared();
        }
    }

    @Override
    public void onSeekComplete(IBasicMediaPlayer iBasicMediaPlayer) {
        if (onIPlayerCallback != null) {
            // Each finished seek is reported as progress, with the position the player reached.
            onIPlayerCallback.onProgress(iBasicMediaPlayer.getCurrentPosition());
        }
    }

    @Override
    public int pause() {
        // Result codes shared by pause, play and stop: 0 on success, 2 when the player throws
        // IllegalStateException, and 1, the starting value, for any other exception.
        int response = 1;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if (onIPlayerCallback != null) {
                    onIPlayerCallback.onPaused();
                }
            }
            response = 0;
        } catch (IllegalStateException e) {
            response = 2;
        } catch (Exception e) {

        }
        return response;
    }

    @Override
    public int play() {
        int response = 1;
        try {
            // start runs even if the song is already playing, and onStartPlaying fires after every
            // start that does not throw.
            mediaPlayer.start();
            if (onIPlayerCallback != null) {
                onIPlayerCallback.onStartPlaying();
            }
            response = 0;
        } catch (IllegalStateException e) {
            response = 2;
        } catch (Exception e) {

        }
        return response;
    }

    @Override
    public void release() {
        getBasicMediaPlayer().release();

    }

    /**
     * Seeks player to the position passed as parameter
     */
    @Override
    public int seekTo(double position) {
        int result = 2;
        try {
            // Fractional milliseconds are dropped, e.g. 1500.9 seeks to 1500; on
            // IllegalStateException the result stays 2, and other exceptions propagate to the
            // caller.
            mediaPlayer.seekTo((int) position);
            result = 0;
        } catch (IllegalStateException e){
        }
        return result;
    }

    @Override
    public void setOnIPlayerCallback(OnIPlayerCallback onIPlayerCallback) {
        this.onIPlayerCallback = onIPlayerCallback;
    }

    @Override
    public int stop() {
        int response = 1;
        try {
            mediaPlayer.stop();
            if (onIPlayerCallback != null) {
                // onStopped is sent only when stop itself did not throw.
                onIPlayerCallback.onStopped();
            }
            response = 0;
        } catch (IllegalStateException e) {
            response = 2;
        } catch (Exception e) {

        }
        return response;
    }
}
