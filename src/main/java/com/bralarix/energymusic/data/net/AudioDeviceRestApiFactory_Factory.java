/*
 * Hands out AudioDeviceRestApiFactory from one shared factory object; the class needs no
 * dependencies, so no providers are held.
 */
package com.bralarix.energymusic.data.net;

import dagger.internal.Factory;

public final class AudioDeviceRestApiFactory_Factory implements Factory<AudioDeviceRestApiFactory> {
  @Override
  public AudioDeviceRestApiFactory get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, built once when the holder class is initialized.
   */
  public static AudioDeviceRestApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a fresh AudioDeviceRestApiFactory on every call.
   */
  public static AudioDeviceRestApiFactory newInstance() {
    return new AudioDeviceRestApiFactory();
  }

  private static final class InstanceHolder {
    private static final AudioDeviceRestApiFactory_Factory INSTANCE = new AudioDeviceRestApiFactory_Factory();
  }
}
