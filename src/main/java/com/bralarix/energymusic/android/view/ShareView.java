package com.bralarix.energymusic.android.view;

/**
 * Share contract taking any media item type through a generic method.
 */
public interface ShareView {

   <T> void share(T mediaItem);

}
