/*
 * Dagger factory that supplies IPreferences by passing the concrete Preferences from its provider
 * to ApplicationModule.providePreferences.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.domain.settings.IPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesFactory
    implements Factory<IPreferences> {
  private final ApplicationModule module;

  private final Provider<Preferences> preferencesProvider;

  public ApplicationModule_ProvidePreferencesFactory(
      ApplicationModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IPreferences get() {
    // Resolves the Preferences object and calls the module method on every call.
    return providePreferences(module, preferencesProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesFactory create(
      ApplicationModule module,
      Provider<Preferences> preferencesProvider) {
    // Stores the module and provider only; no Preferences object is requested until get().
    return new ApplicationModule_ProvidePreferencesFactory(module, preferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePreferences(Preferences)}. */
  public static IPreferences providePreferences(
      ApplicationModule instance, Preferences preferences) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferences(preferences));
  }
}
