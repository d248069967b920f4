/*
 * Supplies CustomOpenSLMediaPlayerContextParameters through Dagger's Factory interface; get and
 * newInstance each construct a new object, so this class alone does not keep the @Singleton scope.
 */
package com.bralarix.energymusic.player.player.mediaplayer;

import dagger.internal.Factory;

public final class CustomOpenSLMediaPlayerContextParameters_Factory implements Factory<CustomOpenSLMediaPlayerContextParameters> {
  @Override
  public CustomOpenSLMediaPlayerContextParameters get() {
    return newInstance();
  }

  public static CustomOpenSLMediaPlayerContextParameters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomOpenSLMediaPlayerContextParameters newInstance() {
    return new CustomOpenSLMediaPlayerContextParameters();
  }

  /**
   * Holds the single factory instance that create returns to every caller.
   */
  private static final class InstanceHolder {
    static final CustomOpenSLMediaPlayerContextParameters_Factory INSTANCE = new CustomOpenSLMediaPlayerContextParameters_Factory();
  }
}
