/*
 * Dagger Factory for ICloudSyncController. get() resolves a CloudSyncController through the
 * provider, passes it to ApplicationModule.provideCloudSyncController, which returns it unchanged
 * as the interface, and checks the result is not null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.net.cloud.sync.CloudSyncController;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCloudSyncControllerFactory
    implements Factory<ICloudSyncController> {
  private final ApplicationModule module;

  /**
   * Only the provider is stored; the controller is fetched from it on each get().
   */
  private final Provider<CloudSyncController> cloudSyncControllerProvider;

  public ApplicationModule_ProvideCloudSyncControllerFactory(
      ApplicationModule module, Provider<CloudSyncController> cloudSyncControllerProvider) {
    this.module = module;
    this.cloudSyncControllerProvider = cloudSyncControllerProvider;
  }

  @Override
  public ICloudSyncController get() {
    // No caching here; whether repeated calls see one controller depends on the provider and the
    // caller.
    return provideCloudSyncController(module, cloudSyncControllerProvider.get());
  }

  public static ApplicationModule_ProvideCloudSyncControllerFactory create(
      ApplicationModule module, Provider<CloudSyncController> cloudSyncControllerProvider) {
    return new ApplicationModule_ProvideCloudSyncControllerFactory(
        module, cloudSyncControllerProvider);
  }

  /**
   * Static path shared with get(), for an already resolved CloudSyncController.
   */
  public static ICloudSyncController provideCloudSyncController(
      ApplicationModule instance, CloudSyncController cloudSyncController) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCloudSyncController(cloudSyncController));
  }
}
