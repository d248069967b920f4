/*
 * A Dagger Factory for AlbumInfoRepository that keeps one Provider for each of the four
 * constructor dependencies. get() pulls a value from every provider and hands them to newInstance,
 * which calls the constructor. create only wraps the providers, so nothing is resolved until get()
 * runs, and newInstance serves callers that already hold the dependencies.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.repository.datasource.factory.AlbumInfoDataStoreFactory;
import com.bralarix.energymusic.data.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumInfoRepository_Factory implements Factory<AlbumInfoRepository> {
  private final Provider<AlbumInfoDataStoreFactory> albumInfoDataStoreFactoryProvider;

  private final Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  private final Provider<Preferences> preferencesProvider;

  public AlbumInfoRepository_Factory(
      Provider<AlbumInfoDataStoreFactory> albumInfoDataStoreFactoryProvider,
      Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<Preferences> preferencesProvider) {
    this.albumInfoDataStoreFactoryProvider = albumInfoDataStoreFactoryProvider;
    this.mediaInfoEntityMapperProvider = mediaInfoEntityMapperProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new repository on every call, querying the providers in constructor-parameter order.
   * Any reuse of a single instance has to come from whatever holds this factory, because nothing
   * is cached here.
   */
  @Override
  public AlbumInfoRepository get() {
    return newInstance(
        albumInfoDataStoreFactoryProvider.get(),
        mediaInfoEntityMapperProvider.get(),
        mediaStoreProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory has no side effects on the
   * dependency graph.
   */
  public static AlbumInfoRepository_Factory create(
      Provider<AlbumInfoDataStoreFactory> albumInfoDataStoreFactoryProvider,
      Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<Preferences> preferencesProvider) {
    return new AlbumInfoRepository_Factory(
        albumInfoDataStoreFactoryProvider,
        mediaInfoEntityMapperProvider,
        mediaStoreProvider,
        preferencesProvider);
  }

  /**
   * The arguments are passed straight through in constructor order; reordering the constructor
   * parameters means this call must change with it.
   */
  public static AlbumInfoRepository newInstance(
      AlbumInfoDataStoreFactory albumInfoDataStoreFactory,
      MediaInfoEntityMapper mediaInfoEntityMapper,
      MediaStore mediaStore,
      Preferences preferences) {
    return new AlbumInfoRepository(
        albumInfoDataStoreFactory, mediaInfoEntityMapper, mediaStore, preferences);
  }
}
