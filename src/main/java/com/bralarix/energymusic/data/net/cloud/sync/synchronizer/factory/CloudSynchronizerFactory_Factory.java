/*
 * Dagger factory that builds a CloudSynchronizerFactory from five providers. create wraps the
 * providers. get pulls one value from each provider at call time and passes them to newInstance,
 * which calls the constructor in this order: media store mapper, Drive provider, Drive mapper,
 * database manager, bus. This class keeps no built instance, so each get yields a new factory and,
 * with it, a new DriveSynchronizer registered on the bus.
 */
package com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSynchronizerFactory_Factory implements Factory<CloudSynchronizerFactory> {
  private final Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider;

  private final Provider<DriveProvider> driveProvider;

  private final Provider<DriveMapper> driveMapperProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<SyncServiceBus> busProvider;

  public CloudSynchronizerFactory_Factory(
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider,
      Provider<DriveProvider> driveProvider,
      Provider<DriveMapper> driveMapperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<SyncServiceBus> busProvider) {
    this.mediaStoreCursorMapperProvider = mediaStoreCursorMapperProvider;
    this.driveProvider = driveProvider;
    this.driveMapperProvider = driveMapperProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CloudSynchronizerFactory get() {
    // The providers are queried on each call rather than when this object is made, so each
    // dependency is resolved only when a CloudSynchronizerFactory is requested.
    return newInstance(
        mediaStoreCursorMapperProvider.get(),
        driveProvider.get(),
        driveMapperProvider.get(),
        databaseManagerProvider.get(),
        busProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static CloudSynchronizerFactory_Factory create(
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider,
      Provider<DriveProvider> driveProvider,
      Provider<DriveMapper> driveMapperProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<SyncServiceBus> busProvider) {
    return new CloudSynchronizerFactory_Factory(
        mediaStoreCursorMapperProvider,
        driveProvider,
        driveMapperProvider,
        databaseManagerProvider,
        busProvider);
  }

  /**
   * Lets code that already holds the dependencies build the factory directly, without going
   * through providers.
   */
  public static CloudSynchronizerFactory newInstance(
      MediaStoreCursorMapper mediaStoreCursorMapper,
      DriveProvider driveProvider,
      DriveMapper driveMapper,
      DatabaseManager databaseManager,
      SyncServiceBus bus) {
    return new CloudSynchronizerFactory(
        mediaStoreCursorMapper, driveProvider, driveMapper, databaseManager, bus);
  }
}
