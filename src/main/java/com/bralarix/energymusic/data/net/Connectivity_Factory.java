/*
 * Builds Connectivity from a Context provider; unlike the factories without arguments, each create
 * call returns a new factory that wraps the given provider.
 */
package com.bralarix.energymusic.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Connectivity_Factory implements Factory<Connectivity> {
  private final Provider<Context> contextProvider;

  public Connectivity_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Connectivity get() {
    // The provider is asked on every get, so each Connectivity receives whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static Connectivity_Factory create(Provider<Context> contextProvider) {
    return new Connectivity_Factory(contextProvider);
  }

  public static Connectivity newInstance(Context context) {
    return new Connectivity(context);
  }
}
