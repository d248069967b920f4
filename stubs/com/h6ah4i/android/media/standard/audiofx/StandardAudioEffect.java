// Stand-in for StandardAudioEffect of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the IAudioEffect calls handed on to an android.media.audiofx.AudioEffect.
package com.h6ah4i.android.media.standard.audiofx;

import android.media.audiofx.AudioEffect;

import com.h6ah4i.android.media.audiofx.IAudioEffect;

abstract class StandardAudioEffect implements IAudioEffect {

    private final AudioEffect effect;

    StandardAudioEffect(AudioEffect effect) {
        this.effect = effect;
    }

    @Override
    public int setEnabled(boolean enabled) {
        return effect.setEnabled(enabled);
    }

    @Override
    public boolean getEnabled() {
        return effect.getEnabled();
    }

    @Override
    public void release() {
        effect.release();
    }
}
