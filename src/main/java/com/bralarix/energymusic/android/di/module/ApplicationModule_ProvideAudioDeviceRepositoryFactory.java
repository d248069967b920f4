/*
 * Dagger Factory for IAudioDeviceRepository. get() resolves an AudioDeviceRepository through the
 * provider, runs it through ApplicationModule.provideAudioDeviceRepository, and returns the result
 * after checkNotNullFromProvides, which throws on null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.repository.AudioDeviceRepository;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAudioDeviceRepositoryFactory
    implements Factory<IAudioDeviceRepository> {
  private final ApplicationModule module;

  /**
   * Asked afresh on each get(); the factory keeps only the provider, not the repository it yields.
   */
  private final Provider<AudioDeviceRepository> audioDeviceRepositoryProvider;

  public ApplicationModule_ProvideAudioDeviceRepositoryFactory(
      ApplicationModule module, Provider<AudioDeviceRepository> audioDeviceRepositoryProvider) {
    this.module = module;
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
  }

  @Override
  public IAudioDeviceRepository get() {
    // No caching in this class; a call pattern of three get() calls asks the provider three times.
    return provideAudioDeviceRepository(module, audioDeviceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideAudioDeviceRepositoryFactory create(
      ApplicationModule module, Provider<AudioDeviceRepository> audioDeviceRepositoryProvider) {
    return new ApplicationModule_ProvideAudioDeviceRepositoryFactory(
        module, audioDeviceRepositoryProvider);
  }

  /**
   * Static path shared with get(), usable when the argument is already resolved.
   */
  public static IAudioDeviceRepository provideAudioDeviceRepository(
      ApplicationModule instance, AudioDeviceRepository audioDeviceRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAudioDeviceRepository(audioDeviceRepository));
  }
}
