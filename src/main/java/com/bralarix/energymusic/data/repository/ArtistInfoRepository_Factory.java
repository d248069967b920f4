/*
 * A Dagger Factory for ArtistInfoRepository that holds providers for the data store factory and
 * the mapper. get() resolves both and builds a new repository through newInstance. create only
 * wraps the providers, and newInstance is the direct constructor path for callers that already
 * hold both dependencies.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.ArtistInfoDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistInfoRepository_Factory implements Factory<ArtistInfoRepository> {
  private final Provider<ArtistInfoDataStoreFactory> artistInfoDataStoreFactoryProvider;

  private final Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider;

  public ArtistInfoRepository_Factory(
      Provider<ArtistInfoDataStoreFactory> artistInfoDataStoreFactoryProvider,
      Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider) {
    this.artistInfoDataStoreFactoryProvider = artistInfoDataStoreFactoryProvider;
    this.mediaInfoEntityMapperProvider = mediaInfoEntityMapperProvider;
  }

  /**
   * Each call resolves both providers again and returns a new repository; no instance is cached in
   * this class.
   */
  @Override
  public ArtistInfoRepository get() {
    return newInstance(
        artistInfoDataStoreFactoryProvider.get(), mediaInfoEntityMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ArtistInfoRepository_Factory create(
      Provider<ArtistInfoDataStoreFactory> artistInfoDataStoreFactoryProvider,
      Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider) {
    return new ArtistInfoRepository_Factory(
        artistInfoDataStoreFactoryProvider, mediaInfoEntityMapperProvider);
  }

  /**
   * Arguments pass straight through in the constructor's order.
   */
  public static ArtistInfoRepository newInstance(
      ArtistInfoDataStoreFactory artistInfoDataStoreFactory,
      MediaInfoEntityMapper mediaInfoEntityMapper) {
    return new ArtistInfoRepository(artistInfoDataStoreFactory, mediaInfoEntityMapper);
  }
}
