/*
 * Builds PlayerStateRepository from two Providers. Each get() pulls a Preferences and a mapper
 * from the providers and passes them to newInstance, which calls the constructor directly. create
 * wraps the given providers in a new factory. The factory builds a new repository on every get()
 * call and does not keep one itself.
 */
package com.bralarix.energymusic.data.repository;

import com.bralarix.energymusic.data.entity.mapper.PlayerStateEntityMapper;
import com.bralarix.energymusic.data.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStateRepository_Factory implements Factory<PlayerStateRepository> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PlayerStateEntityMapper> playerStateEntityMapperProvider;

  public PlayerStateRepository_Factory(Provider<Preferences> preferencesProvider,
      Provider<PlayerStateEntityMapper> playerStateEntityMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.playerStateEntityMapperProvider = playerStateEntityMapperProvider;
  }

  @Override
  public PlayerStateRepository get() {
    // Both providers are queried on every call, so their own scoping decides whether the
    // dependencies are shared.
    return newInstance(preferencesProvider.get(), playerStateEntityMapperProvider.get());
  }

  public static PlayerStateRepository_Factory create(Provider<Preferences> preferencesProvider,
      Provider<PlayerStateEntityMapper> playerStateEntityMapperProvider) {
    return new PlayerStateRepository_Factory(preferencesProvider, playerStateEntityMapperProvider);
  }

  public static PlayerStateRepository newInstance(Preferences preferences,
      PlayerStateEntityMapper playerStateEntityMapper) {
    return new PlayerStateRepository(preferences, playerStateEntityMapper);
  }
}
