/*
 * Posts the media playback notification and runs a media session that turns system transport
 * commands into intents for PlayerService. The constructor sets up the session and its callbacks
 * first, then creates the pending intents those callbacks send. The callbacks read those fields
 * only when they are invoked. showNotification builds a MediaStyle notification with previous,
 * play/pause and next buttons tied to the session token. It then pushes album art and the playing
 * state into the session, posts under NOTIFICATION_ID and sets the flag that
 * isNotificationDisplayed reports.
 */
package com.bralarix.energymusic.android.view.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.PlayerNotificationView;
import com.bralarix.energymusic.android.view.activity.media.BrowserActivity;
import com.bralarix.energymusic.player.player.PlayerService;
import com.bralarix.energymusic.player.receivers.RemoteControlReceiver;

public class PlayerNotification extends Notification implements PlayerNotificationView, AudioManager.OnAudioFocusChangeListener {

    /**
     * The canonical class name, also used as the prefix for CHANNEL_ID and MEDIA_CONTROLLER_TAG.
     */
    private static final String TAG = PlayerNotification.class.getCanonicalName();
    public static final String CHANNEL_ID = PlayerNotification.TAG + "CHANNEL_ID_PLAYER";
    /**
     * ID 1 is different from SyncNotification's 2, so posting one does not replace the other.
     */
    public static final int NOTIFICATION_ID = 1;

    /**
     * Tag given to the MediaSessionCompat when it is created.
     */
    private final String MEDIA_CONTROLLER_TAG = TAG+".MEDIA_CONTROLLER_TAG";

    /**
     * Set by configureRemoteView and read by the session callbacks when a command arrives.
     */
    private PendingIntent pendingNext;
    private PendingIntent pendingPrevious;
    private PendingIntent pendingEq;
    /**
     * Holds media metadata. It hides the inherited NotificationCompat.Builder field of the same
     * name, so builder in this class always means this metadata builder.
     */
    private MediaMetadataCompat.Builder builder;
    private MediaSessionCompat mediaSessionCompat;
    private PendingIntent pendingPlayPause;
    private Bitmap placeHolderBitmap;
    /**
     * Content intent for the notification: tapping it opens BrowserActivity with the player
     * request extra.
     */
    private PendingIntent toPlayerActivityPendingIntent;

    public PlayerNotification(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Session setup comes first, and configureRemoteView then fills the pending intents that
        // the session callbacks send.
        this.configureRemoteMediaController(context);
        this.configureRemoteView();
    }

    /**
     * Configures the remote media receiver for the control of things such as pause and play from the native
     * controller and the audio focus control.
     */
    private void configureRemoteMediaController(Context context) {

        // Focus is requested only on API 19. A refusal is logged, and the media session and the
        // metadata builder are still set up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            // A missing AudioManager yields 0, which is not AUDIOFOCUS_REQUEST_GRANTED, so it is
            // logged the same way as a refusal. Passing this registers the class as the focus
            // listener.
            int result = audioManager != null ? audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) : 0;

            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.w(TAG, "Audio focus was not granted");
            }
        }

        // Given to the session as its media-button receiver component.
        ComponentName mediaButtonReceiverComponentName = new ComponentName(context, RemoteControlReceiver.class);

        mediaSessionCompat = new MediaSessionCompat(context, MEDIA_CONTROLLER_TAG, mediaButtonReceiverComponentName, null);
        mediaSessionCompat.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onCommand(String command, Bundle extras, ResultReceiver cb) {
                // Custom commands get no handling beyond the default.
                super.onCommand(command, extras, cb);
            }

            @Override
            public void onPause() {
                // Pause and play both send the same toggle intent, so PlayerService, not the
                // session, decides the resulting state. A canceled intent is logged, and the
                // default handler still runs.
                try {
                    pendingPlayPause.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG, "An error occurred when trying to pause: " + e.getMessage());
                }
                super.onPause();
            }

            @Override
            public void onPlay() {
                try {
                    pendingPlayPause.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG, "An error occurred when trying to play: " + e.getMessage());
                }
                super.onPlay();
            }

            @Override
            public void onSkipToNext() {
                // Forwards the skip to PlayerService through pendingNext. A failure is only
                // logged.
                try {
                    pendingNext.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG, "An error occurred when trying to skip to next: " + e.getMessage());

                }
                super.onSkipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                try {
                    pendingPrevious.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e(TAG, "An error occurred when trying to skip to previous: " + e.getMessage());
                }
                super.onSkipToPrevious();
            }
        });

        // These actions define which transport controls the system offers. The state starts as
        // playing, at position 0 with speed 1.
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(PlaybackStateCompat.STATE_PLAYING, 0L, 1)
                .build();

        // Created once and reused by every showNotification call, so any key put earlier stays in
        // later metadata builds.
        builder = new MediaMetadataCompat.Builder();
        mediaSessionCompat.setPlaybackState(playbackStateCompat);
        // Declares that this session takes transport controls and media buttons, which routes them
        // to the callback above.
        mediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

        // Only an active session receives media commands.
        mediaSessionCompat.setActive(true);
    }

    /**
     * Creates the Pending Intents to ask for the player action on the player.
     */
    private void configureRemoteView() {

        // Next song pending intent
        pendingNext = PendingIntent.getService(context, 0,
                new Intent(context, PlayerService.class)
                        .setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT")
                , 0);

        // Previous song pending intent
        pendingPrevious = PendingIntent.getService(context, 0,
                new Intent(context, PlayerService.class)
                        .setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS")
                , 0);

        // Play/Pause song pending intent
        pendingPlayPause = PendingIntent.getService(context, 0,
                new Intent(context, PlayerService.class)
                        .setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE")
                , 0);

        // Equalizer pending intent
        pendingEq = PendingIntent.getService(context, 0,
                new Intent(context, PlayerService.class)
                        .setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_EQ")
                , 0);

        // Intent to display the player
        Intent toPlayerActivityIntent = new Intent(context, BrowserActivity.class);
        // The extra marks this launch as a player request, and the flag asks for the task to be
        // cleared when the activity starts.
        toPlayerActivityIntent.putExtra("com.bralarix.energymusic.android.REQUEST_PLAYER", true);
        toPlayerActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Uses request code 0 and flags 0, like the service intents above. Those four stay
        // separate PendingIntents because their actions differ, and asking again with an equal
        // intent returns the existing PendingIntent.
        toPlayerActivityPendingIntent = PendingIntent.getActivity(context, 0, toPlayerActivityIntent, 0);

        // Decoded once from resources while the object is being constructed.
        placeHolderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.media_item_placeholder);
    }

    /**
     * Wraps a PlayerService intent with the given action in a PendingIntent, then in a
     * notification action with an icon and a title. Request code 1 keeps these apart from the
     * code-0 intents that the session callbacks send, even for the same action. Repeated calls
     * with one action reuse a single PendingIntent.
     */
    private NotificationCompat.Action createAction(@DrawableRes int icon, String title,
                                                   String intentAction) {
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(intentAction);
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, 0);
        return new NotificationCompat.Action.Builder(icon, title,
                pendingIntent).build();
    }

    // -------------------------------------------------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------------------------------------------------

    public android.app.Notification getNotification() {
        // Returns the last built notification, or null before the first showNotification call.
        return this.notification;
    }

    /**
     * Method used by the player notification presenter to determine if the notification has to be updated or created from
     * zero.
     *
     * @return True if the notification is being displayed or false otherwise
     */
    public boolean isNotificationDisplayed() {
        // Set to true only in showNotification, and nothing in this class clears it, so after the
        // first post it stays true.
        return notificationDisplayed;
    }

    // -------------------------------------------------------------------------------------------------------------------
    // Player notification view methods
    // -------------------------------------------------------------------------------------------------------------------

    @Override
    public void renderSongTitle(String songTitle) {
    }

    @Override
    public void renderSongDuration(long duration) {

    }

    @Override
    public void renderSongArtist(String songArtist) {
    }

    @Override
    public void renderSongAlbum(String songAlbum) {
    }

    @Override
    public void renderFavorite(Boolean isFavorite) {
    }

    @Override
    public void renderEqButton(Boolean isEqEnabled) {
    }

    @Override
    public void showPlayButton() {

    }

    @Override
    public void showPauseButton() {
    }

    @Override
    public void renderSongPlaceholder() {

    }

    @Override
    public void renderSongThumbnail(String thumbnailUrl) {

    }

    /**
     * Method used to create or update the notification with the information passed by parameters,
     * using {@link android.support.v4.media.app.NotificationCompat.MediaStyle} linked to the media session.
     *
     * @param artist      The name of the artist to show
     * @param album       The name of the album to show
     * @param thumbnail   The thumbnail to display
     * @param isPlaying   The playing state of the player
     * @param isFavorite  The favorite state of the song
     * @param isEqEnabled The eq button state
     */
    public void showNotification(String artist, String album, Bitmap thumbnail, boolean
            isPlaying, boolean isFavorite, boolean isEqEnabled) {

        // On API 26 and above the channel is created on every call, and creating an existing ID
        // again keeps the user's settings for that channel. Low importance means it posts without
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Media Playback",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // The action labels are fixed English strings, not string resources.
        final String nextTitle = "Next";
        final String previousTitle = "Previous";
        String playPauseTitle = "Play/Pause";

        // Compact view indices 0, 1 and 2 refer to the actions in addAction order: previous,
        // play/pause, next. The play/pause icon shows pause while playing and play while paused.
        // The artist becomes the title and the album becomes the text. setOnlyAlertOnce keeps
        // updates under the same ID from alerting again.
        notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_player_notif)
                .setStyle(
                        new android.support.v4.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(mediaSessionCompat.getSessionToken())
                                .setShowActionsInCompactView(0, 1, 2))
                // Add previous action
                .addAction(createAction(R.drawable.ic_notification_previous, previousTitle, "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS"))

                // Add play/pause action
                .addAction(createAction((isPlaying ? R.drawable.ic_notification_pause : R.drawable
                        .ic_notification_play), playPauseTitle, "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE"))

                // Add next action
                .addAction(createAction(R.drawable.ic_notification_next, nextTitle, "com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT")).
                        setContentTitle(artist)
                .setContentText(album)
                .setLargeIcon(thumbnail)
                .setVisibility(android.app.Notification.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentIntent(toPlayerActivityPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();

        // Only album art is added here, on top of whatever the shared builder already held.
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, thumbnail);
        mediaSessionCompat.setMetadata(builder.build());
        // Replaces the initial state set in configureRemoteMediaController. Playing reports speed
        // 1 and paused reports speed 0, both with an unknown position, and the same four actions
        // stay enabled.
        mediaSessionCompat.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, isPlaying ? 1 : 0)
                .build());

        // Present the notification to the user
        notificationManager.notify(NOTIFICATION_ID, notification);
        // Set after notify, so isNotificationDisplayed turns true only once a post has been made.
        notificationDisplayed = true;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
