/*
 * Dagger Factory for the IAlbumInfoRepository binding. get() pulls an AlbumInfoRepository from the
 * injected provider and passes it to ApplicationModule.provideArtistInfoRepository.
 * checkNotNullFromProvides then throws instead of returning null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.repository.AlbumInfoRepository;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideArtistInfoRepositoryFactory
    implements Factory<IAlbumInfoRepository> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), never stored, so this class itself holds no repository instance.
   */
  private final Provider<AlbumInfoRepository> albumInfoRepositoryProvider;

  public ApplicationModule_ProvideArtistInfoRepositoryFactory(
      ApplicationModule module, Provider<AlbumInfoRepository> albumInfoRepositoryProvider) {
    this.module = module;
    this.albumInfoRepositoryProvider = albumInfoRepositoryProvider;
  }

  @Override
  public IAlbumInfoRepository get() {
    // Nothing is cached here; single-instance behaviour must come from the provider or from
    // whoever calls get().
    return provideArtistInfoRepository(module, albumInfoRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideArtistInfoRepositoryFactory create(
      ApplicationModule module, Provider<AlbumInfoRepository> albumInfoRepositoryProvider) {
    return new ApplicationModule_ProvideArtistInfoRepositoryFactory(
        module, albumInfoRepositoryProvider);
  }

  /**
   * Static form of get() taking an already resolved repository, for callers that hold one.
   */
  public static IAlbumInfoRepository provideArtistInfoRepository(
      ApplicationModule instance, AlbumInfoRepository albumInfoRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideArtistInfoRepository(albumInfoRepository));
  }
}
