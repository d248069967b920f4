// Stand-in for IPreAmp of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the pre-amp calls that the project's OpenSLEqualizer uses. The level is a linear gain.
package com.h6ah4i.android.media.audiofx;

public interface IPreAmp extends IAudioEffect {

    float getLevel();

    void setLevel(float level);
}
