/*
 * Dagger Factory for IDriveProvider<Drive>. get() resolves a DriveProvider and passes it to
 * ApplicationModule.provideDriveProvider, which returns it unchanged as the interface.
 * checkNotNullFromProvides rejects a null result.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.google.api.services.drive.Drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDriveProviderFactory
    implements Factory<IDriveProvider<Drive>> {
  private final ApplicationModule module;

  /**
   * Despite its name this field is a Provider<DriveProvider>, not the DriveProvider itself; call
   * get() on it to obtain one.
   */
  private final Provider<DriveProvider> driveProvider;

  public ApplicationModule_ProvideDriveProviderFactory(
      ApplicationModule module, Provider<DriveProvider> driveProvider) {
    this.module = module;
    this.driveProvider = driveProvider;
  }

  @Override
  public IDriveProvider<Drive> get() {
    // Resolved per call with no caching in this class.
    return provideDriveProvider(module, driveProvider.get());
  }

  public static ApplicationModule_ProvideDriveProviderFactory create(
      ApplicationModule module, Provider<DriveProvider> driveProvider) {
    return new ApplicationModule_ProvideDriveProviderFactory(module, driveProvider);
  }

  /**
   * Static path shared with get(), for an already resolved DriveProvider.
   */
  public static IDriveProvider<Drive> provideDriveProvider(
      ApplicationModule instance, DriveProvider driveProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriveProvider(driveProvider));
  }
}
