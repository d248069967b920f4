/*
 * Dagger Factory for AudioManager. get() resolves a Context and hands it to
 * ApplicationModule.provideAudioManager, which casts the system audio service.
 * checkNotNullFromProvides throws if that lookup returns null.
 */
package com.bralarix.energymusic.android.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAudioManagerFactory
    implements Factory<AudioManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAudioManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context is resolved on each call; the module casts the service looked up from it.
    return provideAudioManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAudioManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /**
   * Static path shared with get(), taking an already resolved Context.
   */
  public static AudioManager provideAudioManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
