// Stand-in for StandardBassBoost of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): an IBassBoost over android.media.audiofx.BassBoost.
package com.h6ah4i.android.media.standard.audiofx;

import android.media.audiofx.BassBoost;

import com.h6ah4i.android.media.audiofx.IBassBoost;

public class StandardBassBoost extends StandardAudioEffect implements IBassBoost {

    private final BassBoost bassBoost;

    public StandardBassBoost(int priority, int audioSession) {
        this(new BassBoost(priority, audioSession));
    }

    private StandardBassBoost(BassBoost bassBoost) {
        super(bassBoost);
        this.bassBoost = bassBoost;
    }

    @Override
    public void setStrength(short strength) {
        bassBoost.setStrength(strength);
    }

    @Override
    public Settings getProperties() {
        Settings settings = new Settings();
        settings.strength = bassBoost.getRoundedStrength();
        return settings;
    }
}
