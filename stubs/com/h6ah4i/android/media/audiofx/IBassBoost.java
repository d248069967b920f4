// Stand-in for IBassBoost of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the bass boost calls that the project's OpenSLEqualizer uses. Strength is 0 to 1000.
package com.h6ah4i.android.media.audiofx;

public interface IBassBoost extends IAudioEffect {

    class Settings {
        public short strength;
    }

    void setStrength(short strength);

    Settings getProperties();
}
