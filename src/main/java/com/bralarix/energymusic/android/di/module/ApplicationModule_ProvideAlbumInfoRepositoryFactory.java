/*
 * Dagger Factory for the IArtistInfoRepository binding. get() pulls an ArtistInfoRepository from
 * the injected provider and passes it to ApplicationModule.provideAlbumInfoRepository.
 * checkNotNullFromProvides then throws instead of returning null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.repository.ArtistInfoRepository;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlbumInfoRepositoryFactory
    implements Factory<IArtistInfoRepository> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), never stored, so this class itself holds no repository instance.
   */
  private final Provider<ArtistInfoRepository> artistInfoRepositoryProvider;

  public ApplicationModule_ProvideAlbumInfoRepositoryFactory(
      ApplicationModule module, Provider<ArtistInfoRepository> artistInfoRepositoryProvider) {
    this.module = module;
    this.artistInfoRepositoryProvider = artistInfoRepositoryProvider;
  }

  @Override
  public IArtistInfoRepository get() {
    // Nothing is cached here; single-instance behaviour must come from the provider or from
    // whoever calls get().
    return provideAlbumInfoRepository(module, artistInfoRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideAlbumInfoRepositoryFactory create(
      ApplicationModule module, Provider<ArtistInfoRepository> artistInfoRepositoryProvider) {
    return new ApplicationModule_ProvideAlbumInfoRepositoryFactory(
        module, artistInfoRepositoryProvider);
  }

  /**
   * Static form of get() taking an already resolved repository, for callers that hold one.
   */
  public static IArtistInfoRepository provideAlbumInfoRepository(
      ApplicationModule instance, ArtistInfoRepository artistInfoRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlbumInfoRepository(artistInfoRepository));
  }
}
