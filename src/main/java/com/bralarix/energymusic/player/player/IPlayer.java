/*
 * Contract for the audio player. It loads a song, reporting start, completion or error through a
 * LoadCallback, then controls playback with play, pause, stop and seekTo, each returning an int
 * status. SUCCESS and the error codes are declared here. Playback events go to the listener set
 * with setOnIPlayerCallback, and an IEqualizer can be attached.
 */
package com.bralarix.energymusic.player.player;

import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.h6ah4i.android.media.IBasicMediaPlayer;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public interface IPlayer {

    int SUCCESS = 0;
    int LOAD_RESOURCE_ERROR = 1;
    int INVALID_STATE_ERROR = 2;
    int OPERATION_ERROR = 3;

    public interface LoadCallback {

        void onStart();

        void onLoadComplete();

        void onError(Throwable e);
    }

    public interface OnIPlayerCallback {
        void onSongCompleted(SongPlayerModel songPlayerModel);

        void onProgress(int progress);

        void onError(int error);

        void onPrepared();

        void onStartPlaying();

        void onPaused();

        void onStopped();
    }

    void loadSong(SongPlayerModel songPlayerModel, IPlayer.LoadCallback callback);

    int play();

    int pause();

    int stop();

    /**
     * Takes the target position in seconds as a double.
     */
    int seekTo(final double second);

    void attachEqualizer(IEqualizer equalizer);

    int initialize();

    void setOnIPlayerCallback(OnIPlayerCallback listener);

    ByteBuffer getFFT();

    int getCurrentPositionInSong();

    @Nullable
    @Deprecated
    IBasicMediaPlayer getBasicMediaPlayer();

    int getSessionId();

    boolean isPlaying();

    boolean isSongLoading();

    void release();

}
