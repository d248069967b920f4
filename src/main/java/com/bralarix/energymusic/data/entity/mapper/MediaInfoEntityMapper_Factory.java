/*
 * Dagger factory for MediaInfoEntityMapper: create returns the single factory kept in
 * InstanceHolder, while get and newInstance construct a new mapper on each call.
 */
package com.bralarix.energymusic.data.entity.mapper;

import dagger.internal.Factory;

public final class MediaInfoEntityMapper_Factory implements Factory<MediaInfoEntityMapper> {
  @Override
  public MediaInfoEntityMapper get() {
    return newInstance();
  }

  public static MediaInfoEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaInfoEntityMapper newInstance() {
    return new MediaInfoEntityMapper();
  }

  /**
   * Loaded on the first use of create, so the shared factory is built only once.
   */
  private static final class InstanceHolder {
    private static final MediaInfoEntityMapper_Factory INSTANCE = new MediaInfoEntityMapper_Factory();
  }
}
