/*
 * Dagger factory for AudioDevicePlayerModelMapper: create returns one shared factory built lazily
 * through the holder class idiom, and get and newInstance both construct a fresh mapper on every
 * call.
 */
package com.bralarix.energymusic.player.model.mapper;

import dagger.internal.Factory;

public final class AudioDevicePlayerModelMapper_Factory
    implements Factory<AudioDevicePlayerModelMapper> {
  @Override
  public AudioDevicePlayerModelMapper get() {  
    return newInstance();
  }
  
  public static AudioDevicePlayerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  public static AudioDevicePlayerModelMapper newInstance() {  
    return new AudioDevicePlayerModelMapper();
  }
  
  private static final class InstanceHolder {
    private static final AudioDevicePlayerModelMapper_Factory INSTANCE = new AudioDevicePlayerModelMapper_Factory();
  }
}
