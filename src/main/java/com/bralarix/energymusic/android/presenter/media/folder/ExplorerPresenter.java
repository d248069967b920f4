/*
 * Drives a folder browser view that starts at a root folder chosen by source and can run a cloud
 * synchronization for the selected account. init sets the root and registers on the
 * SyncServiceBus; pause and destroy unregister and resume registers again, so onSyncProgress only
 * receives SyncState events while the screen is active. Each event updates the progress dialog,
 * the switch-user button and the current folder, and its state number is kept in currentSyncState,
 * which onMenuLoaded, resume and synchronize read later. progressDialogIsInBackground records
 * whether the dialog was sent away, which suppresses dialog updates until a new synchronization
 * opens it again.
 */
package com.bralarix.energymusic.android.presenter.media.folder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.ExplorerView;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.domain.SyncState;
import com.bralarix.energymusic.domain.interactor.cloud.CancelCloudSynchronization;
import com.bralarix.energymusic.domain.interactor.cloud.SynchronizeCloud;
import com.bralarix.energymusic.domain.interactor.observer.ErrorCompletableObserver;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.squareup.otto.Subscribe;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class ExplorerPresenter implements Presenter {

    private static final String TAG = ExplorerPresenter.class.getName();

    private CancelCloudSynchronization cancelCloudSynchronization;
    private SynchronizeCloud synchronizeCloud;
    private IPreferences preferences;
    private SyncServiceBus bus;
    private SynchronizationObserver synchronizationObserver;

    /**
     * Last state number handled by onSyncProgress; stays 0 until the first event arrives.
     */
    private int currentSyncState;
    /**
     * Last total and progress from a state 2 event, kept so synchronize can reopen the dialog at
     * the same point; reset to 0 on states 1 and 3.
     */
    private int currentTotal;
    private int currentSyncProgress;
    private boolean progressDialogIsInBackground;
    private int source;
    private GoogleAccountCredential googleAccountCredential;
    private DriveProvider driveProvider;
    /**
     * goBack moves up only while the view's current path index is greater than this; init lowers
     * it from its initial 1 to 0.
     */
    private int firstFolderPathIndex = 1;
    private Context context;
    private ExplorerView view;

    @Inject
    public ExplorerPresenter(IPreferences iPreferences, Context appContext,
                             GoogleAccountCredential googleAccountCredential,
                             DriveProvider driveProvider, SynchronizeCloud synchronizeCloud,
                             CancelCloudSynchronization cancelCloudSynchronization,
                             SyncServiceBus bus) {
        this.cancelCloudSynchronization = cancelCloudSynchronization;
        this.googleAccountCredential = googleAccountCredential;
        this.synchronizeCloud = synchronizeCloud;
        this.driveProvider = driveProvider;
        this.preferences = iPreferences;
        this.context = appContext;
        this.bus = bus;
        this.synchronizationObserver = new SynchronizationObserver();
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void accountDialogDismissed() {
        view.enableSwitchUserButton();
    }

    public void cancelSynchronization() {
        // Errors from cancelling are ignored; the use case takes no params, so null is passed.
        cancelCloudSynchronization.execute(new ErrorCompletableObserver() {
            @Override
            public void onError(Throwable error) { }
        }, null);
    }

    @Override
    public void destroy() {
        unregisterBus();
    }

    private boolean isMobileNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the device is treated as on mobile data, so synchronize
        // shows the mobile alert unless mobile sync is allowed.
        if (connectivityManager == null) return true;

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network counts as not mobile.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public String getChosenAccountName() {
        return preferences.getChosenAccount();
    }

    public GoogleAccountCredential getCredentials() {
        return googleAccountCredential;
    }

    public boolean goBack() {
        // Returns true only after calling folderUp; at or below firstFolderPathIndex it does
        // nothing and returns false.
        if (view.getCurrentPathIndex() > firstFolderPathIndex) {
            view.folderUp();
            return true;
        }

        return false;
    }

    public void goToFolder(FolderModel folder) {
        view.addFolder(folder);
    }

    public void hideProgressDialogToBackground() {
        progressDialogIsInBackground = true;
        view.hideProgressDialog();
    }

    @Override
    public void init() {
        driveProvider.setAccountSyncName(preferences.getChosenAccount());
        view.clearFolders();
        FolderModel folder;

        firstFolderPathIndex = 0;
        // Source 1 roots the browser at /drive; source 0 and any other value root it at /storage.
        switch (source) {
            case 0:
                folder = new FolderModel("Storage", "/storage", source);
                break;
            case 1:
                folder = new FolderModel("Drive", "/drive", source);
                break;
            default:
                folder = new FolderModel("Storage", "/storage", source);
        }

        view.addFolder(folder);
        // Subscribes to SyncState events once the root folder is in place.
        registerBus();
    }

    public boolean isProgressDialogInBackground() {
        return progressDialogIsInBackground;
    }

    public void onMenuLoaded() {
        // States 5, 2 and 4 keep the switch-user button disabled; any other state, including the
        // initial 0, enables it.
        if (currentSyncState == 5 ||
                currentSyncState == 2 ||
                currentSyncState == 4) {
            view.disableSwitchUserButton();
            return;
        }

        view.enableSwitchUserButton();
    }

    @Subscribe
    public void onSyncProgress(SyncState syncState) {
        switch (syncState.getState()) {
            case 4:
                // The cancelling dialog appears only for sources other than 0 and only while the
                // dialog has not been sent to the background.
                if (!progressDialogIsInBackground && source != 0) {
                    view.showCancellingProgressDialog();
                }
                break;
            case 3:
                // States 3 and 1 both clear the stored progress, close the dialog, mark it as
                // backgrounded and re-enable the switch-user button; 3 also refreshes the folder.
                resetProgressValues();
                view.hideProgressDialog();
                progressDialogIsInBackground = true;
                view.enableSwitchUserButton();
                view.updateCurrentFolder();
                break;
            case 1:
                resetProgressValues();
                view.hideProgressDialog();
                progressDialogIsInBackground = true;
                view.enableSwitchUserButton();

                Throwable throwable = syncState.getThrowable();
                if (throwable != null) {
                    if (throwable.getLocalizedMessage() != null) {
                        Log.e(TAG, throwable.getLocalizedMessage());
                    }

                    // Only an authorization error the user can resolve is passed on; any other
                    // throwable is just logged.
                    if (!(throwable instanceof UserRecoverableAuthIOException)) {
                        break;
                    }

                    // The cast requires the view set through setView to be an ExplorerFragment;
                    // any other ExplorerView implementation throws ClassCastException here.
                    ExplorerFragment fragment = (ExplorerFragment) view;
                    fragment.requestUserAuthorizationPermission((UserRecoverableAuthIOException)
                            throwable);
                }

                break;
            case 5:
                view.showPreparingProgressDialog();
                break;
            case 2:
                // Progress numbers are stored even while the dialog is hidden, so a later
                // synchronize call can reopen it with these values.
                currentTotal = syncState.getTotal();
                currentSyncProgress = syncState.getProgress();
                view.disableSwitchUserButton();
                if (!progressDialogIsInBackground && source != 0) {
                    view.updateProgressDialog(syncState.getProgress(), syncState.getTotal());
                }
                view.updateCurrentFolder();
                break;
        }

        // Any state other than 0 refreshes the folder, including states the switch does not
        // handle.
        if (syncState.getState() != 0) {
            view.updateCurrentFolder();
        }

        // Saved after handling so onMenuLoaded, resume and synchronize act on the latest state.
        currentSyncState = syncState.getState();
    }

    @Override
    public void pause() {
        unregisterBus();
    }

    @Override
    public void resume() {
        // A dialog that was sent to the background stays hidden on return; for source 0 it is not
        // touched.
        if (isProgressDialogInBackground() && source != 0) {
            view.hideProgressDialog();
        }

        // On resume only state 2 disables the button, whereas onMenuLoaded also disables it for 4
        // and 5.
        if (currentSyncState == 2) {
            view.disableSwitchUserButton();
        } else {
            view.enableSwitchUserButton();
        }

        driveProvider.setAccountSyncName(preferences.getChosenAccount());
        registerBus();
    }

    private void registerBus() {
        // An IllegalArgumentException from the bus is logged and ignored, so calls from both init
        // and resume do not crash.
        try {
            bus.register(this);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Bus already registered. Error ignored");
        }
    }

    private void resetProgressValues() {
        currentSyncProgress = 0;
        currentTotal = 0;
    }

    public void setChosenAccount(String accountName) {
        preferences.setChosenAccount(accountName);
        driveProvider.setAccountSyncName(preferences.getChosenAccount());
    }

    public void setProgressDialogIsInBackground(boolean progressDialogIsInBackground) {
        this.progressDialogIsInBackground = progressDialogIsInBackground;
    }

    public void setView(ExplorerView view) {
        this.view = view;
    }

    public void showFabSyncTip() {
        // Source 0 never shows the tip; other sources show it once, since the first-time flag is
        // cleared before showing.
        if (source == 0) return;

        if (preferences.isFirstTimeCloudApp()) {
            preferences.setNotFirstTimeCloudApp();
            view.showFabSyncTip();
        }
    }

    private void showProgressDialog() {
        // Bringing the dialog to the foreground lets later bus progress updates reach it again.
        progressDialogIsInBackground = false;
        view.showProgressDialog();
    }

    public void switchUserButtonClicked() {
        view.disableSwitchUserButton();
        view.displayAccountSelector(false);
    }

    public void synchronize() {
        // Comprobación de red móvil
        if (isMobileNetworkConnected() && !preferences.isMobileDataSyncAllowed()) {
            view.showMobileSyncAlert();
            return;
        }

        // Ya se está sincronizando
        if (currentSyncState == 2) {
            // A running sync is not restarted; the dialog reopens with the last stored progress
            // and total.
            showProgressDialog();
            view.updateProgressDialog(currentSyncProgress, currentTotal);
            return;
        }

        // Reemplaza el observador anterior
        synchronizationObserver.dispose();
        synchronizationObserver = new SynchronizationObserver();

        // Requests synchronization for source 1; subscribing runs SynchronizationObserver.onStart,
        // which disables the switch-user button and opens the dialog.
        synchronizeCloud.execute(synchronizationObserver,
                SynchronizeCloud.Params.forSource(1));
    }

    private void unregisterBus() {
        try {
            bus.unregister(this);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Bus already unregistered. Error ignored");
        }
    }

    /**
     * Observes the use case only for start, error and completion; onNext ignores values, and
     * progress is handled in onSyncProgress.
     */
    private class SynchronizationObserver extends DisposableObserver<SyncState> {

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "Sync error: " + error.getLocalizedMessage());
            // On error or completion the dialog is treated as backgrounded and the button
            // re-enabled, as for bus states 1 and 3.
            progressDialogIsInBackground = true;
            view.enableSwitchUserButton();
        }

        @Override
        public void onComplete() {
            progressDialogIsInBackground = true;
            view.enableSwitchUserButton();
        }

        @Override
        public void onNext(SyncState syncState) { }

        @Override
        protected void onStart() {
            super.onStart();
            view.disableSwitchUserButton();
            showProgressDialog();
            progressDialogIsInBackground = false;
            // Pushes the current account to the DriveProvider again just before the work begins.
            driveProvider.setAccountSyncName(preferences.getChosenAccount());
        }
    }
}
