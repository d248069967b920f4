// Stand-in for IBasicMediaPlayer of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the player calls and listeners that the project's OpenSLMediaPlayer uses.
package com.h6ah4i.android.media;

import java.io.IOException;

/**
 * Unlike the library's interface, which also declares calls such as getDuration and setVolume,
 * this one has only these members.
 */
public interface IBasicMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IBasicMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IBasicMediaPlayer mp, int what, int extra);
    }

    interface OnPreparedListener {
        void onPrepared(IBasicMediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IBasicMediaPlayer mp);
    }

    void setDataSource(String path) throws IOException;

    void prepare() throws IOException;

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int msec);

    int getCurrentPosition();

    boolean isPlaying();

    int getAudioSessionId();

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);
}
