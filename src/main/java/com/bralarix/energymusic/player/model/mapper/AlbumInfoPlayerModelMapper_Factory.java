/*
 * Dagger factory for AlbumInfoPlayerModelMapper: create returns one factory instance held lazily
 * in a nested holder class, while get and newInstance build a new mapper on every call.
 */
package com.bralarix.energymusic.player.model.mapper;

import dagger.internal.Factory;

public final class AlbumInfoPlayerModelMapper_Factory
    implements Factory<AlbumInfoPlayerModelMapper> {
  @Override
  public AlbumInfoPlayerModelMapper get() {  
    return newInstance();
  }
  
  public static AlbumInfoPlayerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  public static AlbumInfoPlayerModelMapper newInstance() {  
    return new AlbumInfoPlayerModelMapper();
  }
  
  private static final class InstanceHolder {
    private static final AlbumInfoPlayerModelMapper_Factory INSTANCE = new AlbumInfoPlayerModelMapper_Factory();
  }
}
