/*
 * Hands out MediaInfoRestApiFactory through one lazily built shared factory, since its constructor
 * needs nothing.
 */
package com.bralarix.energymusic.data.net;

import dagger.internal.Factory;

public final class MediaInfoRestApiFactory_Factory implements Factory<MediaInfoRestApiFactory> {
  @Override
  public MediaInfoRestApiFactory get() {
    return newInstance();
  }

  public static MediaInfoRestApiFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaInfoRestApiFactory newInstance() {
    return new MediaInfoRestApiFactory();
  }

  /**
   * Initializing this holder class creates INSTANCE once, on the first create call, thread-safely.
   */
  private static final class InstanceHolder {
    private static final MediaInfoRestApiFactory_Factory INSTANCE = new MediaInfoRestApiFactory_Factory();
  }
}
