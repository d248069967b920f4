/*
 * A Dagger Factory for AudioDeviceRepository holding providers for the data store factory and the
 * entity mapper. get() resolves both and builds a repository through newInstance. create wraps the
 * providers without calling them, and newInstance constructs directly from dependencies the caller
 * already has.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.AudioDeviceEntityMapper;
import com.bralarix.energymusic.data.repository.datasource.factory.AudioDeviceDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDeviceRepository_Factory implements Factory<AudioDeviceRepository> {
  private final Provider<AudioDeviceDataStoreFactory> audioDeviceDataStoreFactoryProvider;

  private final Provider<AudioDeviceEntityMapper> audioDeviceEntityMapperProvider;

  public AudioDeviceRepository_Factory(
      Provider<AudioDeviceDataStoreFactory> audioDeviceDataStoreFactoryProvider,
      Provider<AudioDeviceEntityMapper> audioDeviceEntityMapperProvider) {
    this.audioDeviceDataStoreFactoryProvider = audioDeviceDataStoreFactoryProvider;
    this.audioDeviceEntityMapperProvider = audioDeviceEntityMapperProvider;
  }

  /**
   * A fresh repository is built each call from freshly resolved providers.
   */
  @Override
  public AudioDeviceRepository get() {
    return newInstance(
        audioDeviceDataStoreFactoryProvider.get(), audioDeviceEntityMapperProvider.get());
  }

  /**
   * Creating the factory resolves nothing; the providers are first called in get().
   */
  public static AudioDeviceRepository_Factory create(
      Provider<AudioDeviceDataStoreFactory> audioDeviceDataStoreFactoryProvider,
      Provider<AudioDeviceEntityMapper> audioDeviceEntityMapperProvider) {
    return new AudioDeviceRepository_Factory(
        audioDeviceDataStoreFactoryProvider, audioDeviceEntityMapperProvider);
  }

  /**
   * Arguments are forwarded in constructor order.
   */
  public static AudioDeviceRepository newInstance(
      AudioDeviceDataStoreFactory audioDeviceDataStoreFactory,
      AudioDeviceEntityMapper audioDeviceEntityMapper) {
    return new AudioDeviceRepository(audioDeviceDataStoreFactory, audioDeviceEntityMapper);
  }
}
