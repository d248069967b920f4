/*
 * Builds DriveMapper from three providers, for the Drive clients, the media store and the cursor
 * mapper, which map uses in turn to fetch, scan and read each Drive file.
 */
package com.bralarix.energymusic.data.net.cloud.mapper;

import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveMapper_Factory implements Factory<DriveMapper> {
  private final Provider<DriveProvider> driveProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  private final Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider;

  public DriveMapper_Factory(
      Provider<DriveProvider> driveProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider) {
    // The providers are only stored here; none is asked until get, so building the factory does no
    // work.
    this.driveProvider = driveProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.mediaStoreCursorMapperProvider = mediaStoreCursorMapperProvider;
  }

  @Override
  public DriveMapper get() {
    // Each get asks every provider again and returns a new DriveMapper; its cancel flag belongs to
    // that instance, so cancel reaches only a map started from the same mapper.
    return newInstance(
        driveProvider.get(), mediaStoreProvider.get(), mediaStoreCursorMapperProvider.get());
  }

  public static DriveMapper_Factory create(
      Provider<DriveProvider> driveProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider) {
    return new DriveMapper_Factory(driveProvider, mediaStoreProvider, mediaStoreCursorMapperProvider);
  }

  /**
   * The arguments go straight to the constructor in the order driveProvider, mediaStore,
   * mediaStoreCursorMapper.
   */
  public static DriveMapper newInstance(
      DriveProvider driveProvider,
      MediaStore mediaStore,
      MediaStoreCursorMapper mediaStoreCursorMapper) {
    return new DriveMapper(driveProvider, mediaStore, mediaStoreCursorMapper);
  }
}
