/*
 * Dagger Factory for the Drive client. get() resolves a GoogleAccountCredential and passes it to
 * ApplicationModule.provideDrive, which builds the client around it. checkNotNullFromProvides
 * throws if the builder yields null.
 */
package com.bralarix.energymusic.android.di.module;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.Drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDriveFactory implements Factory<Drive> {
  private final ApplicationModule module;

  /**
   * Supplies the credential each Drive client is built with; only the provider is stored.
   */
  private final Provider<GoogleAccountCredential> credentialsProvider;

  public ApplicationModule_ProvideDriveFactory(
      ApplicationModule module, Provider<GoogleAccountCredential> credentialsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public Drive get() {
    // Each call builds a new Drive client with the credential the provider returns at that moment;
    // nothing is reused here.
    return provideDrive(module, credentialsProvider.get());
  }

  public static ApplicationModule_ProvideDriveFactory create(
      ApplicationModule module, Provider<GoogleAccountCredential> credentialsProvider) {
    return new ApplicationModule_ProvideDriveFactory(module, credentialsProvider);
  }

  /**
   * Static path shared with get(), taking an already resolved credential.
   */
  public static Drive provideDrive(
      ApplicationModule instance, GoogleAccountCredential credential) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrive(credential));
  }
}
