/*
 * Base activity that binds to the player and sync services once it holds permission to write
 * external storage, and unbinds from both in onStop. onCreate injects the two binders. onStart
 * then checks the permission: it binds at once, or shows an explanation dialog whose dismissal
 * asks the system for the permission, and onRequestPermissionsResult binds when the grant comes
 * back. Both bindings use this activity as their ServiceConnection. onServiceConnected hands the
 * player service to the module, so createPlayerConnectionActivityModule must have run before that.
 */
package com.bralarix.energymusic.android.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.data.net.cloud.sync.service.binder.SyncServiceBinder;
import com.bralarix.energymusic.domain.binder.IServiceToken;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;

import javax.inject.Inject;

public abstract class PlayerConnectionActivity extends BaseActivity implements ServiceConnection {

    /**
     * Request code that routes the permission result back into the switch in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Set only by createPlayerConnectionActivityModule; both connection callbacks use it, so it
     * must exist before either service connects.
     */
    private PlayerConnectionActivityModule playerConnectionActivityModule;

    /**
     * Tokens returned by bindToService and passed back to unbindFromService in onStop; they stay
     * null if binding never happened, such as when permission was refused.
     */
    private IServiceToken<ContextWrapper> playerPlayerServiceToken;
    private IServiceToken<ContextWrapper> syncPlayerServiceToken;

    @Inject
    PlayerServiceBinder playerServiceBinder;
    @Inject
    SyncServiceBinder syncServiceBinder;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so after onStop has unbound both services, the next start binds
        // them again or shows the dialog again.
        requestPermissions();
    }

    protected PlayerConnectionActivityModule createPlayerConnectionActivityModule() {
        return playerConnectionActivityModule = new PlayerConnectionActivityModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate and before onStart, so both binders are set by
        // the time requestPermissions binds.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onStop() {
        // Unbinds before super.onStop, using whatever tokens the last bind left.
        playerServiceBinder.unbindFromService(playerPlayerServiceToken);
        syncServiceBinder.unbindFromService(syncPlayerServiceToken);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the results of fragments' requests on to them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bindToPlayerService();
                    bindToSyncService();
                }
                break;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Both services bind with this same connection, so this runs for either one, and it always
        // fetches the player service from its binder whichever component connected.
        playerConnectionActivityModule.setPlayerService(playerServiceBinder.getService());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clears the module's player service on any disconnect, including one from the sync
        // service.
        playerConnectionActivityModule.setPlayerService(null);
    }

    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // The dialog is not cancelable, so the OK button is the only way out; its dismiss
            // fires the dismiss listener, which makes the actual system request.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_explanation_dialog_title)
                    .setMessage(R.string.permission_explanation_write_external_storage)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The activity itself makes the request, so the result comes back to
                            // onRequestPermissionsResult above with this request code.
                            ActivityCompat.requestPermissions(PlayerConnectionActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .show();

        } else {
            // Permission already held: bind straight away without the dialog.
            bindToPlayerService();
            bindToSyncService();
        }
    }

    private void bindToPlayerService() {
        // Uses the application context and keeps the returned token for the unbind in onStop.
        playerPlayerServiceToken = playerServiceBinder.bindToService(getApplicationContext(), this);
    }

    private void bindToSyncService() {
        syncPlayerServiceToken = syncServiceBinder.bindToService(getApplicationContext(), this);
    }
}
