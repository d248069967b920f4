/*
 * Dagger factory that builds a StreamAdapterBuilder from two injected providers. Both the static
 * create and newInstance helpers and the instance get method are routed through the same
 * constructor.
 */
package com.bralarix.energymusic.player.player.adapter.builder;

import android.content.Context;

import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.google.api.services.drive.Drive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamAdapterBuilder_Factory implements Factory<StreamAdapterBuilder> {
  private final Provider<IDriveProvider<Drive>> driveProvider;

  private final Provider<Context> contextProvider;

  public StreamAdapterBuilder_Factory(
      Provider<IDriveProvider<Drive>> driveProvider, Provider<Context> contextProvider) {
    this.driveProvider = driveProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamAdapterBuilder get() {
    // Both providers are resolved on each call, and each call constructs a new
    // StreamAdapterBuilder.
    return newInstance(driveProvider.get(), contextProvider.get());
  }

  public static StreamAdapterBuilder_Factory create(
      Provider<IDriveProvider<Drive>> driveProvider, Provider<Context> contextProvider) {
    return new StreamAdapterBuilder_Factory(driveProvider, contextProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, without going through the providers.
   */
  public static StreamAdapterBuilder newInstance(
      IDriveProvider<Drive> driveProvider, Context context) {
    return new StreamAdapterBuilder(driveProvider, context);
  }
}
