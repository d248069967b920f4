/*
 * Bound Android service that hosts the player. Clients get the service through LocalBinder and
 * then hand it a PlayerController and a notification presenter with setPlayerController;
 * initialize is called afterwards. Intents sent to onStartCommand are mapped by action string to
 * controller commands. Each command's Completable is subscribed with one shared observer, created
 * in onCreate, that only logs errors. The service also registers a headset receiver and broadcasts
 * song and play state to the app widget. It enters the foreground when onStart shows a
 * notification and leaves it in onPause.
 */
package com.bralarix.energymusic.player.player;

import android.app.Notification;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.domain.MediaImageInfo;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.model.AlbumInfoPlayerModel;
import com.bralarix.energymusic.player.model.SongPlayerModel;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;
import com.bralarix.energymusic.player.receivers.HeadsetReceiver;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.Contract;

/**
 * As an OnPlayerActionListener, the only callbacks with a body are onStart and onPause. next,
 * previous and onStop do nothing.
 */
public class PlayerService extends Service implements IPlayerController.OnPlayerActionListener {

    /**
     * Returns the service object itself, so only clients in the same process can use this binder.
     */
    public class LocalBinder extends Binder{
        public PlayerService getService(){
            return PlayerService.this;
        }
    }

    /**
     * Created in onCreate and shared by every command subscription. A command handled before
     * onCreate would subscribe with null.
     */
    private CompletableObserver commandObserver;

    private HeadsetReceiver headsetReceiver;
    /**
     * Prevents registering the receiver twice, and makes onDestroy unregister only a receiver that
     * was actually registered.
     */
    private boolean isHeadsetBroadcastReceiverRegistered;

    /**
     * Used as a list index, not a size. The album's image list must hold at least five entries, or
     * get throws IndexOutOfBoundsException.
     */
    private static final int OPTIMAL_IMAGE_SIZE = 4;

    /**
     * Set only when INTERRUPT actually paused playback. Because of this, RESUME restarts only what
     * an interruption stopped and not a pause made by the user.
     */
    private boolean isInterrupted;

    public static final String TAG = PlayerService.class.getCanonicalName();
    public static final String APPWIDGET_DETAILREQUEST = "APPWIDGET_DETAILREQUEST";

    private final IBinder binder = new LocalBinder();

    private PlayerController playerController;
    private IPlayerNotificationPresenter playerNotificationPresenter;

    public PlayerService() {
        Log.d(TAG, "Service constructor called");
    }

    private void attachToNotification(Notification notification, int id) {
        startForeground(id, notification);
    }

    private Intent createWidgetIntent(String songName, String artistName, String imageUrl, boolean isPlaying) {

        // Addressed to this app, as Android 8 and later deliver no implicit broadcast to the widget's
        // manifest receiver.
        Intent widgetIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(getPackageName());

        widgetIntent.putExtra(IPlayerController.OnPlayStatePublished.SONG_NAME, songName);
        widgetIntent.putExtra(IPlayerController.OnPlayStatePublished.ARTIST_NAME, artistName);

        widgetIntent.putExtra(IPlayerController.OnPlayStatePublished.THUMBNAIL_URL, imageUrl);
        widgetIntent.putExtra(IPlayerController.OnPlayStatePublished.IS_PLAYING, isPlaying);

        return widgetIntent;
    }

    private void detachFromNotification() {
        // The argument tells stopForeground whether to remove the notification. It is true only on
        // API 19 and lower, so on later versions the notification stays after the service leaves
        // the foreground.
        stopForeground(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT);
    }

    /**
     * Returns an empty string when there is no album or no image list, so the widget intent always
     * gets a non-null URL extra.
     */
    @Contract("null -> !null")
    private String extractImageUrl(AlbumInfoPlayerModel album) {
        if (album == null) {
            return "";
        }

        List<MediaImageInfo> images = album.getImages();
        if (images == null) {
            return "";
        }

        return images.get(OPTIMAL_IMAGE_SIZE).getUrl();
    }

    /**
     * Actions are compared as exact strings, and any other action is ignored. PLAYPAUSE picks play
     * or pause from the current state. Example: INTERRUPT while playing pauses and sets the flag;
     * RESUME plays and clears it; a second RESUME does nothing. The favourite actions return no
     * Completable, so they bypass commandObserver.
     */
    private void handleAction(String action) {
        switch (action) {
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE":
                if (!playerController.isPlayerPlaying())
                    playerController.play().subscribe(commandObserver);
                else
                    playerController.pause().subscribe(commandObserver);

                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PAUSE":
                playerController.pause().subscribe(commandObserver);
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_RESUME":
                if (isInterrupted) {
                    playerController.play().subscribe(commandObserver);
                    isInterrupted = false;
                }
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_INTERRUPT":
                if (playerController.isPlayerPlaying()) {
                    playerController.pause().subscribe(commandObserver);
                    isInterrupted = true;
                }
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT":
                playerController.next().subscribe(commandObserver);
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS":
                playerController.previous().subscribe(commandObserver);
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_ON":
                playerController.addToFavouriteCurrentSong();
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_FAV_OFF":
                playerController.removeFromFavouriteCurrentSong();
                break;
            case "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_EQ":
                playerController.switchAudioDeviceEqualizerState().subscribe(commandObserver);
                break;
            // Lets the widget ask for a refresh. The widget is updated from the controller's
            // current song and album.
            case APPWIDGET_DETAILREQUEST:
                if (playerController != null) {
                    sendBroadcastToWidget();
                }
                break;
        }
    }

    private void registerHeadsetReceiver() {
        // Does nothing before initialize has created the receiver, or when the receiver is already
        // registered.
        if (headsetReceiver == null || isHeadsetBroadcastReceiverRegistered) {
            return;
        }

        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        registerReceiver(headsetReceiver, filter);
        isHeadsetBroadcastReceiverRegistered = true;
    }

    /**
     * Nothing is sent while the controller has no current song. The image URL is still looked up
     * first, so the album's image-list rule applies either way.
     */
    private void sendBroadcastToWidget() {
        SongPlayerModel currentSong = playerController.getCurrentQueueSong();
        AlbumInfoPlayerModel currentAlbum = playerController.getCurrentAlbum();
        String imageUrl = extractImageUrl(currentAlbum);

        if (currentSong != null) {
            Intent widgetIntent = createWidgetIntent(currentSong.getTitle(), currentSong.getArtist(), imageUrl, playerController.isPlayerPlaying());
            this.sendBroadcast(widgetIntent);
        }
    }

    /**
     * Used by the state-published callback set in initialize, so the values are forwarded as they
     * were published.
     */
    private void sendBroadcastToWidget(String songName, String artistName, String imageUrl, boolean isPlaying) {
        Intent widgetIntent = createWidgetIntent(songName, artistName, imageUrl, isPlaying);
        this.sendBroadcast(widgetIntent);
    }

    public IPlayerController getPlayerController() {
        return playerController;
    }

    /**
     * Registers the headset receiver only the first time it is called. The widget callback is
     * attached only if a controller is already set, so this must come after setPlayerController
     * for the widget to get updates.
     */
    public void initialize() {
        if (headsetReceiver == null) {
            headsetReceiver  = new HeadsetReceiver();
            registerHeadsetReceiver();
        }

        if (playerController != null) {
            playerController.setOnPlayerStatePublished(new IPlayerController.OnPlayStatePublished() {
                @Override
                public void onPlayStatePublished(String songName, String artistName, String imageUrl, boolean isPlaying) {
                    sendBroadcastToWidget(songName, artistName, imageUrl, isPlaying);
                }
            });
        }
    }

    @Override
    public void next() {
        // Empty default implementation
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initializing observer
        commandObserver = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Empty implementation
            }

            @Override
            public void onComplete() {
                // Empty implementation
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }
        };
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that is not registered throws, so the flag is checked first.
        if (headsetReceiver != null && isHeadsetBroadcastReceiverRegistered) {
            unregisterReceiver(headsetReceiver);
            isHeadsetBroadcastReceiverRegistered = false;
        }

        Log.d(TAG, "Service destroyed");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        detachFromNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Start command called");

        // Intents that arrive before a controller is set, or that have no action, are dropped.
        if (playerController != null && intent != null) {
            String action = intent.getAction();
            if (action != null) {
                handleAction(action);
            }
        }

        // START_NOT_STICKY: if the system kills the service, it is not restarted until another
        // start or bind.
        return START_NOT_STICKY;
    }

    /**
     * Needs both the controller and the presenter from setPlayerController, because neither is
     * checked for null. The service goes to the foreground only when the presenter reports the
     * notification as shown.
     */
    @Override
    public void onStart() {
        if (playerController.isPlayerPlaying()) {
            playerNotificationPresenter.initNotification(new IPlayerNotificationPresenter.OnPlayerNotification() {
                @Override
                public void onNotificationHide() {
                    // Empty implementation
                }

                @Override
                public void onNotificationShow() {
                    attachToNotification(playerNotificationPresenter.getNotification(), playerNotificationPresenter.getId());
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Empty default implementation
    }

    /**
     * Saves the controller's running state. Returning true makes the system call onRebind when
     * clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (playerController != null) {
            playerController.saveCurrentRunningStates();
        }

        Log.d(TAG, "Service unbound");
        return true;
    }

    @Override
    public void previous() {
        // Empty default implementation
    }

    /**
     * Passing the controller that is already set does nothing at all, and the new presenter is not
     * stored either. For a different controller, the service registers itself as the action
     * listener and notifies it before storing the presenter.
     */
    public void setPlayerController(PlayerController playerController, IPlayerNotificationPresenter notificationPresenter) {
        if (this.playerController != null && this.playerController.equals(playerController)) {
            return;
        }

        this.playerController = playerController;
        this.playerController.setOnPlayerActionListener(this);
        this.playerController.notifyRunningOnService();
        this.playerNotificationPresenter = notificationPresenter;
    }
}
