/*
 * Supplies AndroidMediaPlayer objects through Dagger's Factory interface; each get or newInstance
 * call builds a new player, so no player is shared between calls.
 */
package com.bralarix.energymusic.player.player.mediaplayer;

import dagger.internal.Factory;

public final class AndroidMediaPlayer_Factory implements Factory<AndroidMediaPlayer> {
  @Override
  public AndroidMediaPlayer get() {
    return newInstance();
  }

  public static AndroidMediaPlayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidMediaPlayer newInstance() {
    return new AndroidMediaPlayer();
  }

  /**
   * Holds the one shared factory that create returns.
   */
  private static final class InstanceHolder {
    static final AndroidMediaPlayer_Factory INSTANCE = new AndroidMediaPlayer_Factory();
  }
}
