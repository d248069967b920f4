/*
 * Supplies two drive handles of type T, one for playback and one for syncing, each tied to its own
 * account name.
 */
package com.bralarix.energymusic.domain.providers;

public interface IDriveProvider<T> {
    T getPlayDrive();
    T getSyncDrive();
    String getCurrentPlayAccountName();
    void setAccountForPlayingName(String accountName);
    void setAccountSyncName(String accountName);
    String getCurrentSyncAccountName();
}
