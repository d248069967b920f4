package com.bralarix.energymusic.data.cache.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new DatabaseManager; singleton scoping is applied by the
 * component that wraps this factory.
 */
public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  private final Provider<Context> contextProvider;

  public DatabaseManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    return newInstance(contextProvider.get());
  }

  public static DatabaseManager_Factory create(Provider<Context> contextProvider) {
    return new DatabaseManager_Factory(contextProvider);
  }

  public static DatabaseManager newInstance(Context context) {
    return new DatabaseManager(context);
  }
}
