/*
 * View contract for a folder browser with account selection and sync. Callers rebuild the listing
 * with clearFolders followed by one addFolder per folder, and move through it using the path index
 * and folderUp.
 */
package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.FolderModel;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 */
public interface ExplorerView {

    void clearFolders();

    void addFolder(FolderModel folder);

    void showLoading();

    void hideLoading();

    void displayAccountSelector(boolean clearSelectedDevice);

    void enableSwitchUserButton();

    void disableSwitchUserButton();

    int getCurrentPathIndex();

    void updateCurrentFolder();

    void folderUp();

    void showMobileSyncAlert();

    void showProgressDialog();

    void hideProgressDialog();

    void showPreparingProgressDialog();

    /**
     * Progress has a preparing and a cancelling state besides the plain dialog.
     */
    void showCancellingProgressDialog();

    /**
     * Progress is given as a current value against a maximum.
     */
    void updateProgressDialog(int currentProgress, int maxProgress);

    void showFabSyncTip();
}
