/*
 * Dagger factory for PlayerStateModelMapper that holds a provider for its SongPlayerModelMapper
 * dependency. Each get call asks that provider for a mapper and passes it to a newly built
 * PlayerStateModelMapper. Whether the dependency is shared therefore depends on the provider
 * handed to create.
 */
package com.bralarix.energymusic.player.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStateModelMapper_Factory
    implements Factory<PlayerStateModelMapper> {
  private final Provider<SongPlayerModelMapper> songPlayerModelMapperProvider;
  
  public PlayerStateModelMapper_Factory(
      Provider<SongPlayerModelMapper> songPlayerModelMapperProvider) {  
    this.songPlayerModelMapperProvider = songPlayerModelMapperProvider;
  }
  
  @Override
  public PlayerStateModelMapper get() {  
    return newInstance(
        songPlayerModelMapperProvider.get());
  }
  
  public static PlayerStateModelMapper_Factory create(
      Provider<SongPlayerModelMapper> songPlayerModelMapperProvider) {  
    return new PlayerStateModelMapper_Factory(songPlayerModelMapperProvider);
  }
  
  public static PlayerStateModelMapper newInstance(
      SongPlayerModelMapper songPlayerModelMapper) {  
    return new PlayerStateModelMapper(
        songPlayerModelMapper);
  }
}
