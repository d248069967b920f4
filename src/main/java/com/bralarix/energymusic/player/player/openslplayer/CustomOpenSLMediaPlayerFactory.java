/*
 * Builds OpenSL media players and audio effects through the base factory, changing only the player
 * options, which are set to none.
 */
package com.bralarix.energymusic.player.player.openslplayer;

import android.content.Context;

import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;

public class CustomOpenSLMediaPlayerFactory extends OpenSLMediaPlayerFactory {

    public CustomOpenSLMediaPlayerFactory(Context context) {
        super(context);
    }

    @Override
    protected int getMediaPlayerOptions() {
        return 0;
    }
}
