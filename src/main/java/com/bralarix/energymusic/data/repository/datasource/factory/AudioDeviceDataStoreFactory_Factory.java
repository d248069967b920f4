/*
 * Supplies AudioDeviceDataStoreFactory instances through Dagger's Factory interface, using one
 * javax.inject Provider for each of the four constructor dependencies. The static create method
 * wraps the providers. Each later get call asks every provider for a value and hands the four
 * results to newInstance, which calls the constructor. No built factory is kept here, so two get
 * calls yield two separate AudioDeviceDataStoreFactory objects.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import android.net.ConnectivityManager;

import com.bralarix.energymusic.data.cache.AudioDeviceCache;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache;
import com.bralarix.energymusic.data.net.AudioDeviceRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDeviceDataStoreFactory_Factory implements Factory<AudioDeviceDataStoreFactory> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AudioDeviceRestApi> audioDeviceRestApiProvider;

  private final Provider<AudioDeviceCache> audioDeviceCacheProvider;

  private final Provider<AudioDeviceFamilyCache> audioDeviceFamilyCacheProvider;

  public AudioDeviceDataStoreFactory_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AudioDeviceRestApi> audioDeviceRestApiProvider,
      Provider<AudioDeviceCache> audioDeviceCacheProvider,
      Provider<AudioDeviceFamilyCache> audioDeviceFamilyCacheProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.audioDeviceRestApiProvider = audioDeviceRestApiProvider;
    this.audioDeviceCacheProvider = audioDeviceCacheProvider;
    this.audioDeviceFamilyCacheProvider = audioDeviceFamilyCacheProvider;
  }

  @Override
  public AudioDeviceDataStoreFactory get() {
    // Each call asks all four providers again, so the dependencies are whatever those providers
    // return at that moment, not values fixed when this object was created.
    return newInstance(
        connectivityManagerProvider.get(),
        audioDeviceRestApiProvider.get(),
        audioDeviceCacheProvider.get(),
        audioDeviceFamilyCacheProvider.get());
  }

  public static AudioDeviceDataStoreFactory_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AudioDeviceRestApi> audioDeviceRestApiProvider,
      Provider<AudioDeviceCache> audioDeviceCacheProvider,
      Provider<AudioDeviceFamilyCache> audioDeviceFamilyCacheProvider) {
    return new AudioDeviceDataStoreFactory_Factory(
        connectivityManagerProvider,
        audioDeviceRestApiProvider,
        audioDeviceCacheProvider,
        audioDeviceFamilyCacheProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four dependencies can build
   * the factory directly.
   */
  public static AudioDeviceDataStoreFactory newInstance(
      ConnectivityManager connectivityManager,
      AudioDeviceRestApi audioDeviceRestApi,
      AudioDeviceCache audioDeviceCache,
      AudioDeviceFamilyCache audioDeviceFamilyCache) {
    return new AudioDeviceDataStoreFactory(
        connectivityManager, audioDeviceRestApi, audioDeviceCache, audioDeviceFamilyCache);
  }
}
