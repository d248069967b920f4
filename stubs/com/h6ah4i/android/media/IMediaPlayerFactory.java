// Stand-in for IMediaPlayerFactory of the OpenSLMediaPlayer library (com.h6ah4i.android:openslmediaplayer,
// not served): a factory of IBasicMediaPlayer instances.
package com.h6ah4i.android.media;

public interface IMediaPlayerFactory {

    IBasicMediaPlayer createMediaPlayer();
}
