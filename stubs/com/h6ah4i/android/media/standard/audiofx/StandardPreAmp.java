// Stand-in for the pre-amp of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): an IPreAmp over android.media.audiofx.LoudnessEnhancer. The linear level is applied
// as a target gain in millibels.
package com.h6ah4i.android.media.standard.audiofx;

import android.media.audiofx.LoudnessEnhancer;

import com.h6ah4i.android.media.audiofx.IPreAmp;

public class StandardPreAmp extends StandardAudioEffect implements IPreAmp {

    private final LoudnessEnhancer loudnessEnhancer;
    private float level = 1.0f;

    public StandardPreAmp(int audioSession) {
        this(new LoudnessEnhancer(audioSession));
    }

    private StandardPreAmp(LoudnessEnhancer loudnessEnhancer) {
        super(loudnessEnhancer);
        this.loudnessEnhancer = loudnessEnhancer;
    }

    @Override
    public float getLevel() {
        return level;
    }

    @Override
    public void setLevel(float level) {
        this.level = level;
        // Linear gain to millibels: 1.0 is 0 mB, 2.0 is about 602 mB. A level of 0 or below has no
        // finite gain and leaves the enhancer at 0 mB.
        loudnessEnhancer.setTargetGain(level > 0 ? Math.round(2000 * (float) Math.log10(level)) : 0);
    }
}
