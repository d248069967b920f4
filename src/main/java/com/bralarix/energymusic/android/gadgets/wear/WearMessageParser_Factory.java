/*
 * Builds WearMessageParser instances for Dagger. get takes a PlayerServiceBinder from its provider
 * and calls the constructor, which produces a new parser on every call. Any sharing of a single
 * instance comes from the component's scoping, not from this factory.
 */
package com.bralarix.energymusic.android.gadgets.wear;

import com.bralarix.energymusic.player.binder.PlayerServiceBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearMessageParser_Factory implements Factory<WearMessageParser> {
  private final Provider<PlayerServiceBinder> playerServiceBinderProvider;

  public WearMessageParser_Factory(Provider<PlayerServiceBinder> playerServiceBinderProvider) {
    this.playerServiceBinderProvider = playerServiceBinderProvider;
  }

  @Override
  public WearMessageParser get() {
    return newInstance(playerServiceBinderProvider.get());
  }

  public static WearMessageParser_Factory create(Provider<PlayerServiceBinder> playerServiceBinderProvider) {
    return new WearMessageParser_Factory(playerServiceBinderProvider);
  }

  /**
   * Static, so a caller can build a parser straight from a binder without a provider.
   */
  public static WearMessageParser newInstance(PlayerServiceBinder playerServiceBinder) {
    return new WearMessageParser(playerServiceBinder);
  }
}
