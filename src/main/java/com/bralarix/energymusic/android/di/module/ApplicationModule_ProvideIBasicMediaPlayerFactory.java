/*
 * Dagger factory that builds an IBasicMediaPlayer by taking an OpenSLMediaPlayerFactory from its
 * provider and passing it to ApplicationModule.provideBasicMediaPlayer. get() resolves the
 * dependency and then goes through the static provideIBasicMediaPlayer helper, which rejects a
 * null result.
 */
package com.bralarix.energymusic.android.di.module;

import com.h6ah4i.android.media.IBasicMediaPlayer;
import com.h6ah4i.android.media.opensl.OpenSLMediaPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIBasicMediaPlayerFactory
    implements Factory<IBasicMediaPlayer> {
  private final ApplicationModule module;

  private final Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider;

  public ApplicationModule_ProvideIBasicMediaPlayerFactory(
      ApplicationModule module,
      Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider) {
    this.module = module;
    this.openSLMediaPlayerFactoryProvider = openSLMediaPlayerFactoryProvider;
  }

  @Override
  public IBasicMediaPlayer get() {
    // Each call asks the provider again and calls the module method again, because this class
    // keeps no player of its own between calls.
    return provideIBasicMediaPlayer(module, openSLMediaPlayerFactoryProvider.get());
  }

  public static ApplicationModule_ProvideIBasicMediaPlayerFactory create(
      ApplicationModule module,
      Provider<OpenSLMediaPlayerFactory> openSLMediaPlayerFactoryProvider) {
    return new ApplicationModule_ProvideIBasicMediaPlayerFactory(
        module, openSLMediaPlayerFactoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideBasicMediaPlayer(OpenSLMediaPlayerFactory)}. */
  public static IBasicMediaPlayer provideIBasicMediaPlayer(
      ApplicationModule instance, OpenSLMediaPlayerFactory openSLMediaPlayerFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing player fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBasicMediaPlayer(openSLMediaPlayerFactory));
  }
}
