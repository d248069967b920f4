/*
 * Dagger Factory for ContentResolver. It needs no providers, because
 * ApplicationModule.provideContentResolver reads the resolver from the application the module
 * already holds. checkNotNullFromProvides guards against a null result.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    // Each call goes back to the module, with no cached resolver in between.
    return provideContentResolver(module);
  }

  public static ApplicationModule_ProvideContentResolverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  /**
   * Static path shared with get(), needing only the module instance.
   */
  public static ContentResolver provideContentResolver(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver());
  }
}
