// Stand-in for StandardMediaPlayer of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): an IBasicMediaPlayer that hands every call on to android.media.MediaPlayer.
package com.h6ah4i.android.media.standard;

import android.media.MediaPlayer;

import com.h6ah4i.android.media.IBasicMediaPlayer;

import java.io.IOException;

public class StandardMediaPlayer implements IBasicMediaPlayer {

    private final MediaPlayer player = new MediaPlayer();

    /**
     * Must be called before setDataSource; effects made on the same session act on this player.
     */
    public void setAudioSessionId(int sessionId) {
        player.setAudioSessionId(sessionId);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepare() throws IOException {
        player.prepare();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(StandardMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return listener.onError(StandardMediaPlayer.this, what, extra);
            }
        });
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared(StandardMediaPlayer.this);
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                listener.onSeekComplete(StandardMediaPlayer.this);
            }
        });
    }
}
