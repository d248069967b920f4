/*
 * Builds ExplorerPresenter instances through Dagger's Factory interface. create stores one
 * Provider per constructor argument; each get call asks every provider for a value and passes them
 * in constructor order to newInstance, which calls the constructor. Whether repeated get calls
 * share dependencies depends on the providers supplied. newInstance can also be called directly
 * when the arguments are already at hand.
 */
package com.bralarix.energymusic.android.presenter.media.folder;

import android.content.Context;

import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.domain.interactor.cloud.CancelCloudSynchronization;
import com.bralarix.energymusic.domain.interactor.cloud.SynchronizeCloud;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the seven final providers, so one factory can serve any number of get
 * calls.
 */
public final class ExplorerPresenter_Factory implements Factory<ExplorerPresenter> {
  private final Provider<IPreferences> preferencesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<GoogleAccountCredential> googleAccountCredentialProvider;
  private final Provider<DriveProvider> driveProvider;
  private final Provider<SynchronizeCloud> synchronizeCloudProvider;
  private final Provider<CancelCloudSynchronization> cancelCloudSynchronizationProvider;
  private final Provider<SyncServiceBus> busProvider;

  public ExplorerPresenter_Factory(
      Provider<IPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<GoogleAccountCredential> googleAccountCredentialProvider,
      Provider<DriveProvider> driveProvider,
      Provider<SynchronizeCloud> synchronizeCloudProvider,
      Provider<CancelCloudSynchronization> cancelCloudSynchronizationProvider,
      Provider<SyncServiceBus> busProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.googleAccountCredentialProvider = googleAccountCredentialProvider;
    this.driveProvider = driveProvider;
    this.synchronizeCloudProvider = synchronizeCloudProvider;
    this.cancelCloudSynchronizationProvider = cancelCloudSynchronizationProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ExplorerPresenter get() {
    // The argument order matches the ExplorerPresenter constructor; since every parameter has a
    // distinct type, a misordering would fail to compile.
    return newInstance(
        preferencesProvider.get(),
        contextProvider.get(),
        googleAccountCredentialProvider.get(),
        driveProvider.get(),
        synchronizeCloudProvider.get(),
        cancelCloudSynchronizationProvider.get(),
        busProvider.get());
  }

  /**
   * Equivalent to the constructor and does no checks, so a null provider only fails later, when
   * get calls it.
   */
  public static ExplorerPresenter_Factory create(
      Provider<IPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<GoogleAccountCredential> googleAccountCredentialProvider,
      Provider<DriveProvider> driveProvider,
      Provider<SynchronizeCloud> synchronizeCloudProvider,
      Provider<CancelCloudSynchronization> cancelCloudSynchronizationProvider,
      Provider<SyncServiceBus> busProvider) {
    return new ExplorerPresenter_Factory(
        preferencesProvider,
        contextProvider,
        googleAccountCredentialProvider,
        driveProvider,
        synchronizeCloudProvider,
        cancelCloudSynchronizationProvider,
        busProvider);
  }

  /**
   * Bypasses the providers and is the only place in this class where the constructor is called.
   */
  public static ExplorerPresenter newInstance(
      IPreferences iPreferences,
      Context context,
      GoogleAccountCredential googleAccountCredential,
      DriveProvider driveProvider,
      SynchronizeCloud synchronizeCloud,
      CancelCloudSynchronization cancelCloudSynchronization,
      SyncServiceBus bus) {
    return new ExplorerPresenter(
        iPreferences,
        context,
        googleAccountCredential,
        driveProvider,
        synchronizeCloud,
        cancelCloudSynchronization,
        bus);
  }
}
