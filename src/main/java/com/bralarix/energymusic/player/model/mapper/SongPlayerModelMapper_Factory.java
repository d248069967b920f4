/*
 * Dagger factory for SongPlayerModelMapper; the factory is a lazily created singleton held in its
 * holder class, and get and newInstance each build a new mapper.
 */
package com.bralarix.energymusic.player.model.mapper;

import dagger.internal.Factory;

public final class SongPlayerModelMapper_Factory
    implements Factory<SongPlayerModelMapper> {
  @Override
  public SongPlayerModelMapper get() {  
    return newInstance();
  }
  
  public static SongPlayerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  public static SongPlayerModelMapper newInstance() {  
    return new SongPlayerModelMapper();
  }
  
  private static final class InstanceHolder {
    private static final SongPlayerModelMapper_Factory INSTANCE = new SongPlayerModelMapper_Factory();
  }
}
