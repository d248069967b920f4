package com.bralarix.energymusic.android.gadgets;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.bralarix.energymusic.android.AndroidApplication;
import com.bralarix.energymusic.android.di.component.ApplicationComponent;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.binder.IServiceToken;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;
import com.bralarix.energymusic.player.player.PlayerWrapper;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Media Browser service
 */
public class MediaBrowserService extends MediaBrowserServiceCompat {
    /**
     * Root ID on media browser
     */
    public static final String MEDIA_ID_ROOT = "__ROOT__";
    /**
     * Empty root ID used on environments where is not possible to show the content
     */
    public static final String MEDIA_ID_EMPTY_ROOT = "__EMPTY_ROOT__";
    /**
     * Tag log
     */
    private static final String TAG = "MediaBrowserService";

    /**
     * Broadcast receiver for car connection
     */
    private BroadcastReceiver carConnectionReceiver;

    /**
     * Flag that indicates whether is connected to a car
     */
    private boolean isConnectedToCar;

    /**
     * The library's songs, listed under the root, and the player they are played on
     */
    private GetSongs getSongs;
    private PlaySongs playSongs;
    private PlayerServiceBinder playerServiceBinder;
    private IServiceToken<ContextWrapper> playerServiceToken;
    private final PlayerWrapper playerWrapper = new PlayerWrapper();
    /**
     * Session whose callback receives the clients' play requests
     */
    MediaSessionCompat mediaSession;

    /**
     * Register to detect the changes in car connection
     */
    private void registerCarConnectionReceiver() {
        // Listens for the car media status broadcast; each intent carries a
        // media_connection_status extra, read below.
        IntentFilter carConnection = new IntentFilter("com.google.android.gms.car.media.STATUS");
        carConnectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String status = intent.getStringExtra("media_connection_status");
                // Any other status, including a missing extra, counts as disconnected; calling
                // equals on the literal avoids a null check.
                isConnectedToCar = "media_connected".equals(status);
                Log.i(TAG, "Connection event to Android Auto: " + status +
                        " isConnectedToCar=" + isConnectedToCar);
            }
        };
        registerReceiver(carConnectionReceiver, carConnection);
    }

    /**
     * Unregister the broadcast receiver
     */
    private void unregisterCarConnectionReceiver() {
        // Must follow registerCarConnectionReceiver; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(carConnectionReceiver);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ApplicationComponent component = ((AndroidApplication) getApplication()).getApplicationComponent();
        getSongs = new GetSongs(component.mediaItemRepository(), component.threadExecutor(), component.postExecutionThread());
        playSongs = new PlaySongs(playerWrapper, component.mediaItemRepository(), component.threadExecutor(), component.postExecutionThread());
        playerServiceBinder = component.playerServiceBinder();
        playerServiceToken = playerServiceBinder.bindToService(getApplicationContext(), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                playerWrapper.setPlayerService(playerServiceBinder.getService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                playerWrapper.setPlayerService(null);
            }
        });

        // Start a new MediaSession
        mediaSession = new MediaSessionCompat(this, "session tag");

        // Set the session's token so that client activities can communicate with it.
        setSessionToken(mediaSession.getSessionToken());
        // (Optional) Control the MediaSession with passed in actions
        mediaSession.setCallback(new AutoMediaSessionCallback());

        // Registered after the session token is set; the matching unregister happens in onDestroy.
        registerCarConnectionReceiver();
    }

    @Override
    public void onDestroy() {
        // Unregister before super.onDestroy so the receiver does not outlive the service, which
        // the system reports as a leaked receiver.
        unregisterCarConnectionReceiver();
        playerServiceBinder.unbindFromService(playerServiceToken);
        mediaSession.release();
        super.onDestroy();
    }

    /**
     * Customized MediaSession callbacks
     */
    private class AutoMediaSessionCallback extends MediaSessionCompat.Callback {
        /**
         * Plays the library from the chosen song, as a tap in the song list does
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            playSongs.execute(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Error playing " + mediaId + ": " + e.getMessage());
                }
            }, PlayMediaItem.Params.forMediaItem(Long.parseLong(mediaId)));
        }
    }

    /**
     * Retrieve the root ID of the media browser
     *
     * @param clientPackageName String: caller package name
     * @param clientUid         int: caller uid
     * @param rootHints         Bundle: optional root hints
     * @return BrowserRoot
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
                                 @Nullable Bundle rootHints) {
        // Every client gets the full root, whatever its package or uid; MEDIA_ID_EMPTY_ROOT is
        // never returned here.
        return new BrowserRoot(MEDIA_ID_ROOT, null);
    }

    /**
     * Send the children of a media ID back to the caller in <code>Media Browser</code>
     *
     * @param parentMediaId String: media ID to be loaded
     * @param result        Result callback
     */
    @Override
    public void onLoadChildren(@NonNull String parentMediaId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.d(TAG, "OnLoadChildren: parentMediaId=" + parentMediaId);
        // The empty root answers with an empty list, so browsers show no content.
        if (MEDIA_ID_EMPTY_ROOT.equals(parentMediaId)) {
            result.sendResult(new ArrayList<>());
            return;
        }
        // The root lists the library's songs, each playable by its id.
        result.detach();
        getSongs.execute(new DisposableObserver<List<Song>>() {
            @Override
            public void onNext(List<Song> songs) {
                List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
                for (Song song : songs) {
                    items.add(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                            .setMediaId(String.valueOf(song.getId())).setTitle(song.getTitle())
                            .setSubtitle(song.getArtist()).build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
                result.sendResult(items);
            }

            @Override
            public void onError(Throwable e) {
                result.sendResult(null);
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }


}
