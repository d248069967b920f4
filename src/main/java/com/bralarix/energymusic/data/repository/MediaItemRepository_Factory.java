/*
 * A Dagger Factory for MediaItemRepository holding providers for the data store factory and the
 * entity mapper. get() resolves both and builds a new repository through newInstance. create only
 * wraps the providers, and newInstance is the direct constructor path for callers that already
 * have both dependencies.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.MediaItemEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.MediaItemDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaItemRepository_Factory implements Factory<MediaItemRepository> {
  private final Provider<MediaItemDataStoreFactory> mediaItemDataStoreFactoryProvider;

  private final Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider;

  public MediaItemRepository_Factory(
      Provider<MediaItemDataStoreFactory> mediaItemDataStoreFactoryProvider,
      Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider) {
    this.mediaItemDataStoreFactoryProvider = mediaItemDataStoreFactoryProvider;
    this.mediaItemEntityMapperProvider = mediaItemEntityMapperProvider;
  }

  /**
   * Every call constructs a new repository; reuse of one instance is not handled in this class.
   */
  @Override
  public MediaItemRepository get() {
    return newInstance(
        mediaItemDataStoreFactoryProvider.get(), mediaItemEntityMapperProvider.get());
  }

  /**
   * The providers are stored without being called, so no dependency is resolved until get().
   */
  public static MediaItemRepository_Factory create(
      Provider<MediaItemDataStoreFactory> mediaItemDataStoreFactoryProvider,
      Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider) {
    return new MediaItemRepository_Factory(
        mediaItemDataStoreFactoryProvider, mediaItemEntityMapperProvider);
  }

  /**
   * Arguments are passed to the constructor in its parameter order.
   */
  public static MediaItemRepository newInstance(
      MediaItemDataStoreFactory mediaItemDataStoreFactory,
      MediaItemEntityMapper mediaItemEntityMapper) {
    return new MediaItemRepository(mediaItemDataStoreFactory, mediaItemEntityMapper);
  }
}
