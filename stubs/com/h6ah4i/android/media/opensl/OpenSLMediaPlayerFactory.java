// Stand-in for OpenSLMediaPlayerFactory of the OpenSLMediaPlayer library
// (com.h6ah4i.android:openslmediaplayer, not served). Without the native OpenSL engine, its players
// and effects are handed on to android.media: players are android.media.MediaPlayer, the HQ
// equalizer is an android.media.audiofx.Equalizer, the bass boost a BassBoost and the pre-amp a
// LoudnessEnhancer. Like the players of one OpenSL context, every player made here plays on one
// shared audio session, and the effects act on that session.
package com.h6ah4i.android.media.opensl;

import android.content.Context;
import android.media.AudioManager;

import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.h6ah4i.android.media.IMediaPlayerFactory;
import com.h6ah4i.android.media.audiofx.IBassBoost;
import com.h6ah4i.android.media.audiofx.IEqualizer;
import com.h6ah4i.android.media.audiofx.IPreAmp;
import com.h6ah4i.android.media.standard.StandardMediaPlayer;
import com.h6ah4i.android.media.standard.audiofx.StandardBassBoost;
import com.h6ah4i.android.media.standard.audiofx.StandardEqualizer;
import com.h6ah4i.android.media.standard.audiofx.StandardPreAmp;

public class OpenSLMediaPlayerFactory implements IMediaPlayerFactory {

    private static final int EFFECT_PRIORITY = 0;

    private final int audioSessionId;

    public OpenSLMediaPlayerFactory(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioSessionId = audioManager.generateAudioSessionId();
    }

    @Override
    public IBasicMediaPlayer createMediaPlayer() {
        StandardMediaPlayer player = new StandardMediaPlayer();
        player.setAudioSessionId(audioSessionId);
        return player;
    }

    public IEqualizer createHQEqualizer() {
        return new StandardEqualizer(EFFECT_PRIORITY, audioSessionId);
    }

    public IBassBoost createBassBoost(IBasicMediaPlayer player) {
        return new StandardBassBoost(EFFECT_PRIORITY, player.getAudioSessionId());
    }

    public IPreAmp createPreAmp() {
        return new StandardPreAmp(audioSessionId);
    }

    /**
     * Options for the players this factory makes (none by default). The
     * android.media.MediaPlayer used here has no such options, so no player reads them.
     */
    protected int getMediaPlayerOptions() {
        return 0;
    }
}
