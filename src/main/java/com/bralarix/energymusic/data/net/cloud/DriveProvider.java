package com.bralarix.energymusic.data.net.cloud;

import android.content.Context;

import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds two Drive clients, one for playing and one for synchronizing, each with its own
 * credential. Choosing an account sets it on that client's credential, so the same client then
 * works for the new account; the account name is the credential's selected one. The Drive
 * service's root address is the system property energymusic.drive_url.
 */
@Singleton
public class DriveProvider implements IDriveProvider<Drive> {

    private final GoogleAccountCredential playCredential;
    private final GoogleAccountCredential syncCredential;
    private final Drive playDrive;
    private final Drive syncDrive;

    @Inject
    public DriveProvider(Context context) {
        playCredential = createCredential(context);
        syncCredential = createCredential(context);
        playDrive = createDrive(playCredential);
        syncDrive = createDrive(syncCredential);
    }

    private GoogleAccountCredential createCredential(Context context) {
        return GoogleAccountCredential
                .usingOAuth2(context, Collections.singletonList(DriveScopes.DRIVE))
                .setBackOff(new ExponentialBackOff());
    }

    private Drive createDrive(GoogleAccountCredential credential) {
        return new Drive.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(),
                credential)
                .setRootUrl(System.getProperty("energymusic.drive_url", Drive.DEFAULT_ROOT_URL))
                .build();
    }

    @Override
    public Drive getPlayDrive() {
        return playDrive;
    }

    @Override
    public Drive getSyncDrive() {
        return syncDrive;
    }

    @Override
    public String getCurrentPlayAccountName() {
        return playCredential.getSelectedAccountName();
    }

    @Override
    public void setAccountForPlayingName(String accountName) {
        playCredential.setSelectedAccountName(accountName);
    }

    @Override
    public void setAccountSyncName(String accountName) {
        syncCredential.setSelectedAccountName(accountName);
    }

    @Override
    public String getCurrentSyncAccountName() {
        return syncCredential.getSelectedAccountName();
    }
}
