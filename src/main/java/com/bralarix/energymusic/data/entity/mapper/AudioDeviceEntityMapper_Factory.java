/*
 * Dagger factory for AudioDeviceEntityMapper: create hands out one shared factory, and every get
 * builds a fresh mapper.
 */
package com.bralarix.energymusic.data.entity.mapper;

import dagger.internal.Factory;

public final class AudioDeviceEntityMapper_Factory implements Factory<AudioDeviceEntityMapper> {
  @Override
  public AudioDeviceEntityMapper get() {
    return newInstance();
  }

  public static AudioDeviceEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDeviceEntityMapper newInstance() {
    return new AudioDeviceEntityMapper();
  }

  /**
   * The nested holder defers building the shared factory until first use, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AudioDeviceEntityMapper_Factory INSTANCE = new AudioDeviceEntityMapper_Factory();
  }
}
