/*
 * Builds DriveProvider from a Context provider and does not look up the Context until get runs.
 */
package com.bralarix.energymusic.data.net.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveProvider_Factory implements Factory<DriveProvider> {
  private final Provider<Context> contextProvider;

  public DriveProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriveProvider get() {
    // Each call constructs a new DriveProvider with two new credentials and two new Drive clients,
    // so accounts chosen on one instance do not carry over to another.
    return newInstance(contextProvider.get());
  }

  public static DriveProvider_Factory create(Provider<Context> contextProvider) {
    return new DriveProvider_Factory(contextProvider);
  }

  public static DriveProvider newInstance(Context context) {
    return new DriveProvider(context);
  }
}
