/*
 * Dagger factory that turns the OpenSLMediaPlayerFactory from its provider into the
 * IMediaPlayerFactory interface through ApplicationModule.provideMediaPlayerFactory. get() fetches
 * the dependency and delegates to the static helper, which also lets callers that already hold an
 * OpenSLMediaPlayerFactory skip the provider.
 */
package com.bralarix.energymusic.android.di.module;

import com.h6ah4i.android.media.IMediaPlayerFactory;
import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIMediaPlayerFactoryFactory
    implements Factory<IMediaPlayerFactory> {
  private final ApplicationModule module;

  private final Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider;

  public ApplicationModule_ProvideIMediaPlayerFactoryFactory(
      ApplicationModule module,
      Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider) {
    this.module = module;
    this.openSLMediaPlayerFactoryProvider = openSLMediaPlayerFactoryProvider;
  }

  @Override
  public IMediaPlayerFactory get() {
    // The provider is read on every call, so nothing is cached by this class.
    return provideIMediaPlayerFactory(module, openSLMediaPlayerFactoryProvider.get());
  }

  public static ApplicationModule_ProvideIMediaPlayerFactoryFactory create(
      ApplicationModule module,
      Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider) {
    // Only stores the module and provider and calls neither, so nothing is built until get() runs.
    return new ApplicationModule_ProvideIMediaPlayerFactoryFactory(
        module, openSLMediaPlayerFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideMediaPlayerFactory(OpenSLMediaPlayerFactory)}. */
  public static IMediaPlayerFactory provideIMediaPlayerFactory(
      ApplicationModule instance, OpenSLMediaPlayerFactory openSLMediaPlayerFactory) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMediaPlayerFactory(openSLMediaPlayerFactory));
  }
}
