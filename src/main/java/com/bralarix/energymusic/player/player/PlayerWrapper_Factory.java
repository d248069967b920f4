/*
 * Supplies PlayerWrapper to Dagger. create() returns one shared factory, held in a lazily loaded
 * holder class, while get() builds a new PlayerWrapper on every call.
 */
package com.bralarix.energymusic.player.player;

import dagger.internal.Factory;

public final class PlayerWrapper_Factory implements Factory<PlayerWrapper> {
  @Override
  public PlayerWrapper get() {
    return newInstance();
  }

  public static PlayerWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerWrapper newInstance() {
    return new PlayerWrapper();
  }

  private static final class InstanceHolder {
    private static final PlayerWrapper_Factory INSTANCE = new PlayerWrapper_Factory();
  }
}
