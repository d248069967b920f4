/*
 * Dagger Factory for ConnectivityManager. get() resolves a Context and hands it to
 * ApplicationModule.provideConnectivityManager, which casts the system connectivity service.
 * checkNotNullFromProvides throws rather than injecting null.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  /**
   * Resolved on each get(); the factory keeps no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConnectivityManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here, so each call performs a fresh service lookup through the module.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideConnectivityManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Static path shared with get(), taking an already resolved Context.
   */
  public static ConnectivityManager provideConnectivityManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
