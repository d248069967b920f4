/*
 * Dagger factory for DriveFolderMapper: create returns one shared factory held lazily in
 * InstanceHolder, and get builds a new mapper on each call.
 */
package com.bralarix.energymusic.data.entity.mapper;

import dagger.internal.Factory;

public final class DriveFolderMapper_Factory implements Factory<DriveFolderMapper> {
  @Override
  public DriveFolderMapper get() {
    return newInstance();
  }

  public static DriveFolderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a mapper can be built without a factory instance.
   */
  public static DriveFolderMapper newInstance() {
    return new DriveFolderMapper();
  }

  private static final class InstanceHolder {
    private static final DriveFolderMapper_Factory INSTANCE = new DriveFolderMapper_Factory();
  }
}
