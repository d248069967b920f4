// Stand-in for StandardMediaPlayerFactory of the OpenSLMediaPlayer library
// (com.h6ah4i.android:openslmediaplayer, not served): makes players over android.media.MediaPlayer.
package com.h6ah4i.android.media.standard;

import android.content.Context;

import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.h6ah4i.android.media.IMediaPlayerFactory;

public class StandardMediaPlayerFactory implements IMediaPlayerFactory {

    public StandardMediaPlayerFactory(Context context) {
    }

    @Override
    public IBasicMediaPlayer createMediaPlayer() {
        return new StandardMediaPlayer();
    }
}
