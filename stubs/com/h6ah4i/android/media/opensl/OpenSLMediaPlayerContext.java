// Stand-in for OpenSLMediaPlayerContext of the OpenSLMediaPlayer library
// (com.h6ah4i.android:openslmediaplayer, not served): only its Parameters class, which the
// project's CustomOpenSLMediaPlayerContextParameters extends with the defaults.
package com.h6ah4i.android.media.opensl;

public class OpenSLMediaPlayerContext {

    public static class Parameters {

        public Parameters() {
        }
    }
}
