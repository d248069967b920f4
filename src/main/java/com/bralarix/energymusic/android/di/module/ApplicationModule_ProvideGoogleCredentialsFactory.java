/*
 * Dagger Factory for GoogleAccountCredential. get() resolves a Context and a Preferences from
 * their providers and passes both to ApplicationModule.provideGoogleCredentials. That method
 * builds the credential and sets its account from Preferences, and checkNotNullFromProvides throws
 * on a null result.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.Context;

import com.bralarix.energymusic.data.settings.Preferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleCredentialsFactory
    implements Factory<GoogleAccountCredential> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The concrete Preferences type, not the IPreferences interface, since the module method asks
   * for that class.
   */
  private final Provider<Preferences> preferencesProvider;

  public ApplicationModule_ProvideGoogleCredentialsFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoogleAccountCredential get() {
    // Arguments are resolved in parameter order, Context first and then Preferences. Each call
    // builds a new credential whose account is whatever Preferences holds at that moment.
    return provideGoogleCredentials(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ApplicationModule_ProvideGoogleCredentialsFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApplicationModule_ProvideGoogleCredentialsFactory(
        module, contextProvider, preferencesProvider);
  }

  /**
   * Static path shared with get(), taking an already resolved Context and Preferences.
   */
  public static GoogleAccountCredential provideGoogleCredentials(
      ApplicationModule instance, Context applicationContext, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGoogleCredentials(applicationContext, preferences));
  }
}
