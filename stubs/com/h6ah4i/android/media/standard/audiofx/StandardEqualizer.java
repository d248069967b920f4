// Stand-in for StandardEqualizer of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): an IEqualizer over android.media.audiofx.Equalizer.
package com.h6ah4i.android.media.standard.audiofx;

import android.media.audiofx.Equalizer;

import com.h6ah4i.android.media.audiofx.IEqualizer;

public class StandardEqualizer extends StandardAudioEffect implements IEqualizer {

    private final Equalizer equalizer;

    public StandardEqualizer(int priority, int audioSession) {
        this(new Equalizer(priority, audioSession));
    }

    private StandardEqualizer(Equalizer equalizer) {
        super(equalizer);
        this.equalizer = equalizer;
    }

    @Override
    public void setBandLevel(short band, short level) {
        equalizer.setBandLevel(band, level);
    }

    @Override
    public short getCurrentPreset() {
        return equalizer.getCurrentPreset();
    }

    @Override
    public short getNumberOfPresets() {
        return equalizer.getNumberOfPresets();
    }

    @Override
    public String getPresetName(short preset) {
        return equalizer.getPresetName(preset);
    }

    @Override
    public void usePreset(short preset) {
        equalizer.usePreset(preset);
    }

    /**
     * Only the band levels are carried over. The library's Settings also holds the current preset
     * and the number of bands, and this stub drops both.
     */
    @Override
    public Settings getProperties() {
        Settings settings = new Settings();
        settings.bandLevels = equalizer.getProperties().bandLevels;
        return settings;
    }
}
