// Stand-in for IAudioEffect of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): the calls shared by every effect.
package com.h6ah4i.android.media.audiofx;

public interface IAudioEffect {

    /**
     * @return 0 on success, as android.media.audiofx.AudioEffect.setEnabled.
     */
    int setEnabled(boolean enabled);

    boolean getEnabled();

    void release();
}
