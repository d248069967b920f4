/*
 * Dagger factory for PlayerStateEntityMapper that takes its MediaItemEntityMapper dependency from
 * a Provider. Unlike the factories without dependencies, create builds a new factory each time
 * instead of sharing one.
 */
package com.bralarix.energymusic.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStateEntityMapper_Factory implements Factory<PlayerStateEntityMapper> {
  private final Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider;

  public PlayerStateEntityMapper_Factory(
      Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider) {
    this.mediaItemEntityMapperProvider = mediaItemEntityMapperProvider;
  }

  @Override
  public PlayerStateEntityMapper get() {
    // The provider is queried on every get, so each new PlayerStateEntityMapper receives whatever
    // mapper the provider returns at that moment.
    return newInstance(mediaItemEntityMapperProvider.get());
  }

  public static PlayerStateEntityMapper_Factory create(
      Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider) {
    return new PlayerStateEntityMapper_Factory(mediaItemEntityMapperProvider);
  }

  public static PlayerStateEntityMapper newInstance(MediaItemEntityMapper mediaItemEntityMapper) {
    return new PlayerStateEntityMapper(mediaItemEntityMapper);
  }
}
