// Stand-in for IEqualizer of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the equalizer calls that the project's OpenSLEqualizer uses. Levels are in millibels.
package com.h6ah4i.android.media.audiofx;

public interface IEqualizer extends IAudioEffect {

    class Settings {
        public short[] bandLevels;
    }

    void setBandLevel(short band, short level);

    short getCurrentPreset();

    short getNumberOfPresets();

    String getPresetName(short preset);

    void usePreset(short preset);

    Settings getProperties();
}
