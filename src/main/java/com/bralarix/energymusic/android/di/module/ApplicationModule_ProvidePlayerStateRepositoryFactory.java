/*
 * Dagger factory that exposes the concrete PlayerStateRepository as IPlayerStateRepository. get()
 * reads the repository from its provider and forwards it through the static helper to
 * ApplicationModule.providePlayerStateRepository.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.data.repository.PlayerStateRepository;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerStateRepositoryFactory
    implements Factory<IPlayerStateRepository> {
  private final ApplicationModule module;

  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  public ApplicationModule_ProvidePlayerStateRepositoryFactory(
      ApplicationModule module,
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.module = module;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public IPlayerStateRepository get() {
    // Both the provider and the module method run on every call; this class holds nothing between
    // calls.
    return providePlayerStateRepository(module, playerStateRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidePlayerStateRepositoryFactory create(
      ApplicationModule module,
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    // Equivalent to the constructor: nothing is resolved at creation time.
    return new ApplicationModule_ProvidePlayerStateRepositoryFactory(
        module, playerStateRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#providePlayerStateRepository(PlayerStateRepository)}. */
  public static IPlayerStateRepository providePlayerStateRepository(
      ApplicationModule instance, PlayerStateRepository playerStateRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting a null repository be injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providePlayerStateRepository(playerStateRepository));
  }
}
