/*
 * Supplies Navigator instances to the injector: create returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new Navigator on each call.
 */
package com.bralarix.energymusic.android.navigator;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newInstance();
  }

  public static Navigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator newInstance() {
    return new Navigator();
  }

  private static final class InstanceHolder {
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();
  }
}
