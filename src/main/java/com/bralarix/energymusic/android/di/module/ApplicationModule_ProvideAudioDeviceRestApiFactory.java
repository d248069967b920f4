/*
 * Dagger Factory for AudioDeviceRestApi. On get() it resolves an AudioDeviceRestApiFactory, and
 * ApplicationModule.provideAudioDeviceRestApi then calls create() on it. checkNotNullFromProvides
 * throws if create() yields null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.net.AudioDeviceRestApi;
import com.bralarix.energymusic.data.net.AudioDeviceRestApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAudioDeviceRestApiFactory
    implements Factory<AudioDeviceRestApi> {
  private final ApplicationModule module;

  /**
   * Provides the builder object, not the API; the API only exists once create() runs inside
   * provideAudioDeviceRestApi.
   */
  private final Provider<AudioDeviceRestApiFactory> audioDeviceRestApiFactoryProvider;

  public ApplicationModule_ProvideAudioDeviceRestApiFactory(
      ApplicationModule module,
      Provider<AudioDeviceRestApiFactory> audioDeviceRestApiFactoryProvider) {
    this.module = module;
    this.audioDeviceRestApiFactoryProvider = audioDeviceRestApiFactoryProvider;
  }

  @Override
  public AudioDeviceRestApi get() {
    // Every call of get() reaches create() again, so each call builds whatever create() returns
    // anew unless the caller caches the result.
    return provideAudioDeviceRestApi(module, audioDeviceRestApiFactoryProvider.get());
  }

  public static ApplicationModule_ProvideAudioDeviceRestApiFactory create(
      ApplicationModule module,
      Provider<AudioDeviceRestApiFactory> audioDeviceRestApiFactoryProvider) {
    return new ApplicationModule_ProvideAudioDeviceRestApiFactory(
        module, audioDeviceRestApiFactoryProvider);
  }

  /**
   * Static path shared with get(), for callers that already hold the AudioDeviceRestApiFactory.
   */
  public static AudioDeviceRestApi provideAudioDeviceRestApi(
      ApplicationModule instance, AudioDeviceRestApiFactory audioDeviceRestApiFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAudioDeviceRestApi(audioDeviceRestApiFactory));
  }
}
