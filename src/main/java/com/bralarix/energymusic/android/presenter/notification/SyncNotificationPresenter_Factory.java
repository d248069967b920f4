/*
 * Supplies SyncNotificationPresenter instances from a bus provider and a context provider. get
 * reads both providers on every call and builds a new presenter through newInstance. newInstance
 * takes the bus first and the context second, matching the constructor.
 */
package com.bralarix.energymusic.android.presenter.notification;

import android.content.Context;

import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncNotificationPresenter_Factory implements Factory<SyncNotificationPresenter> {
  private final Provider<SyncServiceBus> busProvider;

  private final Provider<Context> contextProvider;

  public SyncNotificationPresenter_Factory(Provider<SyncServiceBus> busProvider, Provider<Context> contextProvider) {  
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncNotificationPresenter get() {  
    return newInstance(busProvider.get(), contextProvider.get());
  }

  public static SyncNotificationPresenter_Factory create(Provider<SyncServiceBus> busProvider, Provider<Context> contextProvider) {  
    return new SyncNotificationPresenter_Factory(busProvider, contextProvider);
  }

  /**
   * Builds a presenter directly from ready values.
   */
  public static SyncNotificationPresenter newInstance(SyncServiceBus syncServiceBus, Context context) {  
    return new SyncNotificationPresenter(syncServiceBus, context);
  }
}
