/*
 * Lets Dagger build MediaItemDataStoreFactory from eight javax.inject Providers, one per
 * constructor parameter. The static create method stores the providers, get resolves all eight at
 * call time and forwards them to newInstance, and newInstance calls the constructor directly. No
 * built factory is kept here, so each get returns a new MediaItemDataStoreFactory.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import android.content.Context;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.entity.mapper.DriveFolderMapper;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.domain.settings.IPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaItemDataStoreFactory_Factory implements Factory<MediaItemDataStoreFactory> {
  private final Provider<MediaStore> mediaStoreProvider;

  private final Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DriveFolderMapper> driveFolderMapperProvider;

  private final Provider<IPreferences> preferencesProvider;

  /**
   * The field supplying DriveProvider values is named driveProvider, without the Provider suffix
   * that the other seven fields use.
   */
  private final Provider<DriveProvider> driveProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<DriveMapper> driveMapperProvider;

  /**
   * Parameters follow the target constructor's order, in which the DatabaseManager provider comes
   * before the DriveMapper provider, even though the target class declares those two fields the
   * other way round.
   */
  public MediaItemDataStoreFactory_Factory(
      Provider<MediaStore> mediaStoreProvider,
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider,
      Provider<Context> contextProvider,
      Provider<DriveFolderMapper> driveFolderMapperProvider,
      Provider<IPreferences> preferencesProvider,
      Provider<DriveProvider> driveProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<DriveMapper> driveMapperProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.mediaStoreCursorMapperProvider = mediaStoreCursorMapperProvider;
    this.contextProvider = contextProvider;
    this.driveFolderMapperProvider = driveFolderMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.driveProvider = driveProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.driveMapperProvider = driveMapperProvider;
  }

  @Override
  public MediaItemDataStoreFactory get() {
    return newInstance(
        mediaStoreProvider.get(),
        mediaStoreCursorMapperProvider.get(),
        contextProvider.get(),
        driveFolderMapperProvider.get(),
        preferencesProvider.get(),
        driveProvider.get(),
        databaseManagerProvider.get(),
        driveMapperProvider.get());
  }

  /**
   * Only wraps the providers: no dependency is requested until get is called, so building this
   * object does not touch the media store, Drive or the database.
   */
  public static MediaItemDataStoreFactory_Factory create(
      Provider<MediaStore> mediaStoreProvider,
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider,
      Provider<Context> contextProvider,
      Provider<DriveFolderMapper> driveFolderMapperProvider,
      Provider<IPreferences> preferencesProvider,
      Provider<DriveProvider> driveProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<DriveMapper> driveMapperProvider) {
    return new MediaItemDataStoreFactory_Factory(
        mediaStoreProvider,
        mediaStoreCursorMapperProvider,
        contextProvider,
        driveFolderMapperProvider,
        preferencesProvider,
        driveProvider,
        databaseManagerProvider,
        driveMapperProvider);
  }

  /**
   * Used by a caller that already holds the eight values. The Context argument is stored in the
   * target's context field and is later handed only to the Drive data store.
   */
  public static MediaItemDataStoreFactory newInstance(
      MediaStore mediaStore,
      MediaStoreCursorMapper mediaStoreCursorMapper,
      Context mContext,
      DriveFolderMapper driveFolderMapper,
      IPreferences preferences,
      DriveProvider driveProvider,
      DatabaseManager databaseManager,
      DriveMapper driveMapper) {
    return new MediaItemDataStoreFactory(
        mediaStore,
        mediaStoreCursorMapper,
        mContext,
        driveFolderMapper,
        preferences,
        driveProvider,
        databaseManager,
        driveMapper);
  }
}
