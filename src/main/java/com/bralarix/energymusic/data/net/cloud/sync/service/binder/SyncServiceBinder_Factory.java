/*
 * Dagger factory for SyncServiceBinder. create stores providers for the sync controller and the
 * notification presenter, and each get resolves both and passes them to newInstance, which calls
 * the injected constructor. Nothing is resolved at create time, so the providers' own scoping
 * decides whether the binder receives shared or fresh dependencies.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service.binder;

import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServiceBinder_Factory implements Factory<SyncServiceBinder> {
  private final Provider<ICloudSyncController> cloudSyncControllerProvider;

  private final Provider<ISyncNotificationPresenter> syncNotificationPresenterProvider;

  public SyncServiceBinder_Factory(
      Provider<ICloudSyncController> cloudSyncControllerProvider,
      Provider<ISyncNotificationPresenter> syncNotificationPresenterProvider) {
    this.cloudSyncControllerProvider = cloudSyncControllerProvider;
    this.syncNotificationPresenterProvider = syncNotificationPresenterProvider;
  }

  @Override
  public SyncServiceBinder get() {
    // The controller is resolved before the presenter, matching the constructor's parameter order.
    return newInstance(
        cloudSyncControllerProvider.get(), syncNotificationPresenterProvider.get());
  }

  public static SyncServiceBinder_Factory create(
      Provider<ICloudSyncController> cloudSyncControllerProvider,
      Provider<ISyncNotificationPresenter> syncNotificationPresenterProvider) {
    return new SyncServiceBinder_Factory(
        cloudSyncControllerProvider, syncNotificationPresenterProvider);
  }

  public static SyncServiceBinder newInstance(
      ICloudSyncController cloudSyncController,
      ISyncNotificationPresenter syncNotificationPresenter) {
    return new SyncServiceBinder(cloudSyncController, syncNotificationPresenter);
  }
}
