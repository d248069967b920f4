/*
 * Dagger factory for MediaItemEntityMapper: create returns one shared factory, and get produces a
 * new mapper through newInstance on every call.
 */
package com.bralarix.energymusic.data.entity.mapper;

import dagger.internal.Factory;

public final class MediaItemEntityMapper_Factory implements Factory<MediaItemEntityMapper> {
  @Override
  public MediaItemEntityMapper get() {
    return newInstance();
  }

  public static MediaItemEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemEntityMapper newInstance() {
    return new MediaItemEntityMapper();
  }

  /**
   * Lazy holder: the shared factory is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MediaItemEntityMapper_Factory INSTANCE = new MediaItemEntityMapper_Factory();
  }
}
