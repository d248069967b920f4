/*
 * Dagger factory for SyncWrapper with no dependencies. The holder class creates one shared factory
 * lazily, while each get returns a new wrapper.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service;

import dagger.internal.Factory;

public final class SyncWrapper_Factory implements Factory<SyncWrapper> {
  @Override
  public SyncWrapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SyncWrapper_Factory INSTANCE = new SyncWrapper_Factory();
  }

  public static SyncWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncWrapper newInstance() {
    return new SyncWrapper();
  }
}
