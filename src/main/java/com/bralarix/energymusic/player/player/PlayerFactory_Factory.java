/*
 * Supplies PlayerFactory to Dagger. create() wraps the StreamAdapterBuilder provider, and get()
 * takes one builder from it and passes it to newInstance, which calls the constructor.
 */
package com.bralarix.energymusic.player.player;

import com.bralarix.energymusic.player.player.adapter.builder.StreamAdapterBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactory_Factory implements Factory<PlayerFactory> {
  private final Provider<StreamAdapterBuilder> streamAdapterBuilderProvider;

  public PlayerFactory_Factory(Provider<StreamAdapterBuilder> streamAdapterBuilderProvider) {
    this.streamAdapterBuilderProvider = streamAdapterBuilderProvider;
  }

  public static PlayerFactory_Factory create(
      Provider<StreamAdapterBuilder> streamAdapterBuilderProvider) {
    return new PlayerFactory_Factory(streamAdapterBuilderProvider);
  }

  public static PlayerFactory newInstance(StreamAdapterBuilder streamAdapterBuilder) {
    return new PlayerFactory(streamAdapterBuilder);
  }

  @Override
  public PlayerFactory get() {
    // Builds a new PlayerFactory on each call, so the class's @Singleton scope is not enforced at
    // this level.
    return newInstance(streamAdapterBuilderProvider.get());
  }
}
