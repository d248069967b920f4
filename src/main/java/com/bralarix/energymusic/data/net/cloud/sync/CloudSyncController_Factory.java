/*
 * Dagger factory for CloudSyncController: get pulls the synchronizer factory from its provider on
 * each call and hands it to newInstance, which calls the injected constructor.
 */
package com.bralarix.energymusic.data.net.cloud.sync;

import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory.CloudSynchronizerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSyncController_Factory implements Factory<CloudSyncController> {
  private final Provider<CloudSynchronizerFactory> cloudSynchronizerFactoryProvider;

  public CloudSyncController_Factory(
      Provider<CloudSynchronizerFactory> cloudSynchronizerFactoryProvider) {
    this.cloudSynchronizerFactoryProvider = cloudSynchronizerFactoryProvider;
  }

  @Override
  public CloudSyncController get() {
    return newInstance(cloudSynchronizerFactoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get is called.
   */
  public static CloudSyncController_Factory create(
      Provider<CloudSynchronizerFactory> cloudSynchronizerFactoryProvider) {
    return new CloudSyncController_Factory(cloudSynchronizerFactoryProvider);
  }

  public static CloudSyncController newInstance(
      CloudSynchronizerFactory cloudSynchronizerFactory) {
    return new CloudSyncController(cloudSynchronizerFactory);
  }
}
