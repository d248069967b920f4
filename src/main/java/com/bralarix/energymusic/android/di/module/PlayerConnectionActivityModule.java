/*
 * Dagger module for activities that connect to the player and sync services. It builds a
 * MediaObserver on the UI thread's looper and binds PlayerWrapper and SyncWrapper to their
 * interfaces, keeping a reference to each so the activity can later pass in a bound service.
 * setPlayerService and setSyncService only reach a wrapper after Dagger has called the matching
 * bind method.
 */
package com.bralarix.energymusic.android.di.module;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncService;
import com.bralarix.energymusic.data.net.cloud.sync.service.SyncWrapper;
import com.bralarix.energymusic.domain.cloud.ISyncWrapper;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerService;
import com.bralarix.energymusic.player.player.PlayerWrapper;

import dagger.Provides;

@dagger.Module
public class PlayerConnectionActivityModule extends ActivityModule {

    /**
     * Stays null until bindPlayerWrapper runs, and after that holds the wrapper it was last given.
     */
    private PlayerWrapper playerWrapper;
    private SyncWrapper syncWrapper;

    public PlayerConnectionActivityModule(AppCompatActivity activity) {
        super(activity);
    }

    @Provides
    MediaObserver createMediaObserver(UIThread uiThread) {
        // Wraps UIThread's looper in a new Handler, so work posted through it runs on that looper;
        // with no scope annotation, every request builds a new observer.
        return new MediaObserver(new Handler(uiThread.getLooper()));
    }

    @PerActivity
    @Provides
    IPlayerWarpper bindPlayerWrapper(PlayerWrapper playerWrapper) {
        // Keeps the wrapper so that setPlayerService can reach the same instance Dagger handed
        // out.
        this.playerWrapper = playerWrapper;
        return playerWrapper;
    }

    @PerActivity
    @Provides
    ISyncWrapper bindSyncWrapper(SyncWrapper syncWrapper) {
        this.syncWrapper = syncWrapper;
        return syncWrapper;
    }

    public void setPlayerService(PlayerService service) {
        // If the wrapper has not been bound yet, the service is dropped without any error.
        if (playerWrapper != null) {
            playerWrapper.setPlayerService(service);
        }
    }

    public void setSyncService(SyncService syncService) {
        // As with the player, a SyncService passed before bindSyncWrapper has run is ignored.
        if (syncWrapper != null) {
            syncWrapper.setSyncService(syncService);
        }
    }
}
