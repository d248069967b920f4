/*
 * Lets Dagger inject the OpenSL player context parameters as a singleton, leaving every setting of
 * the base parameters class unchanged.
 */
package com.bralarix.energymusic.player.player.mediaplayer;

import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomOpenSLMediaPlayerContextParameters extends OpenSLMediaPlayerContext.Parameters {

    @Inject
    public CustomOpenSLMediaPlayerContextParameters() {
    }

}
