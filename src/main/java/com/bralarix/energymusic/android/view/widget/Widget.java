/*
 * Runs a home-screen widget that shows the current song and forwards its three buttons to
 * PlayerService. A button tap broadcasts one of the three FROM_WIDGET actions back to this
 * provider, and onReceive relays it to PlayerService through a service PendingIntent. An
 * APPWIDGET_UPDATE broadcast with song extras puts the song text, thumbnail and play/pause icon
 * into remoteViewsSmallSize, and those views are then pushed to every placed widget. onEnabled
 * asks PlayerService for the current details once, when the first widget is added. The render
 * methods only change remoteViewsSmallSize, so onReceive must have created it first.
 */
package com.bralarix.energymusic.android.view.widget;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.RemoteViews;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.presenter.widget.WidgetPresenter;
import com.bralarix.energymusic.android.view.WidgetView;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.player.PlayerService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Implementation of App Widget functionality.
 */
public class Widget extends AppWidgetProvider implements WidgetView{
    public static final String TAG = Widget.class.getCanonicalName();
    /**
     * Private broadcast actions set as the click actions of the widget buttons; they come back to
     * this provider's onReceive, not to the service.
     */
    private static final String FROM_WIDGET_PLAYPAUSE="com.bralarix.energymusic.android.view.widget.WIDGET_PLAYPAUSE";
    private static final String FROM_WIDGET_NEXT="com.bralarix.energymusic.android.view.widget.WIDGET_NEXT";
    private static final String FROM_WIDGET_PREVIOUS="com.bralarix.energymusic.android.view.widget.WIDGET_PREVIOUS";


    /**
     * Holds R.layout.widget plus every change made by the render methods; onReceive creates it
     * lazily and pushes it to the host.
     */
    private RemoteViews remoteViewsSmallSize;
    private RemoteViews remoteViewsMediumSize;
    private RemoteViews remoteViewsLargeSize;
    /**
     * The widget* intents are click targets that broadcast back to this provider, while the
     * service* intents start PlayerService with a player command; onReceive rebuilds all six on
     * each call.
     */
    PendingIntent widgetPlayPauseIntent;
    PendingIntent widgetNextIntent;
    PendingIntent widgetPreviousIntent;
    PendingIntent serviceNextIntent;
    PendingIntent servicePreviousIntent;
    PendingIntent servicePlayPauseIntent;
    PendingIntent detailRequestIntent;
    private WidgetPresenter presenter;

    /**
     * Last context given to onEnabled or onReceive; renderSongThumbnail passes it to Picasso, so
     * it must be set before that call.
     */
    private Context context;

    @Override
    public void onEnabled(Context context) {
        this.context = context;
        // With flags 0, an existing PendingIntent for the same service intent is returned instead
        // of a new one being made.
        detailRequestIntent = PendingIntent.getService(context, 0, new Intent(context, PlayerService.class).setAction("APPWIDGET_DETAILREQUEST"), 0);
        try {
            // A cancelled PendingIntent is only logged; no retry is made.
            detailRequestIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e(TAG, "The widget couldn't request data, pending intent failed sending.");
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and the
        // rest, so onEnabled runs here before the custom handling below.
        super.onReceive(context, intent);
        this.context = context;
        // Every branch below compares the action, so an intent without one is dropped after the
        // base class has seen it.
        if (intent == null || intent.getAction()== null )
            return;

        Log.d(TAG,"Intent received: "+intent.getAction());

        // Service intents for the three player commands, which PlayerService tells apart only by
        // their action strings.
        Intent serviceNext = new Intent(context, PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_NEXT");
        Intent servicePrevious = new Intent(context, PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PREVIOUS");
        Intent servicePlayPause = new Intent(context, PlayerService.class).setAction("com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter.ACTION_PLAYPAUSE");
        Intent widgetNext = new Intent(context, Widget.class).setAction(FROM_WIDGET_NEXT);
        Intent widgetPrevious = new Intent(context, Widget.class).setAction(FROM_WIDGET_PREVIOUS);
        Intent widgetPlayPause = new Intent(context, Widget.class).setAction(FROM_WIDGET_PLAYPAUSE);


        // All six use request code 0 and flags 0, and they stay distinct because
        // Intent.filterEquals compares actions; for example, WIDGET_NEXT and WIDGET_PREVIOUS yield
        // two separate PendingIntents.
        serviceNextIntent = PendingIntent.getService(context, 0, serviceNext, 0);
        servicePreviousIntent = PendingIntent.getService(context, 0, servicePrevious, 0);
        servicePlayPauseIntent = PendingIntent.getService(context, 0, servicePlayPause, 0);
        widgetNextIntent = PendingIntent.getBroadcast(context, 0, widgetNext, 0);
        widgetPreviousIntent = PendingIntent.getBroadcast(context, 0, widgetPrevious, 0);
        widgetPlayPauseIntent = PendingIntent.getBroadcast(context, 0, widgetPlayPause, 0);

        // The views are built once per provider instance and then reused, so text and images set
        // earlier on the same instance remain.
        if (remoteViewsSmallSize ==null)
            remoteViewsSmallSize = new RemoteViews(context.getPackageName(),
                    R.layout.widget);

        // Click targets are reattached on every broadcast so that any views pushed afterwards
        // carry working buttons.
        remoteViewsSmallSize.setOnClickPendingIntent(R.id.widget_next_button, widgetNextIntent);
        remoteViewsSmallSize.setOnClickPendingIntent(R.id.widget_previous_button, widgetPreviousIntent);
        remoteViewsSmallSize.setOnClickPendingIntent(R.id.widget_play_pause_button, widgetPlayPauseIntent);

        // The literal equals AppWidgetManager.ACTION_APPWIDGET_UPDATE, handled here in addition to
        // the base class's onUpdate dispatch.
        if (intent.getAction().equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            // The host's own update (its extras hold only the widget ids) pushes the views with only
            // the click intents refreshed. PlayerService's update replaces the song text, thumbnail
            // and play state.
            if (intent.hasExtra(IPlayerController.OnPlayStatePublished.SONG_NAME)) {
                // A missing artist or thumbnail extra comes back as null and a missing IS_PLAYING
                // as false, so a partial update shows the play icon.
                String songName = intent.getExtras().getString(IPlayerController.OnPlayStatePublished.SONG_NAME);
                String artistName = intent.getExtras().getString(IPlayerController.OnPlayStatePublished.ARTIST_NAME);
                String songThumbnail =  intent.getExtras().getString(IPlayerController.OnPlayStatePublished.THUMBNAIL_URL);
                boolean isPlaying =  intent.getExtras().getBoolean(IPlayerController.OnPlayStatePublished.IS_PLAYING);
                remoteViewsSmallSize.setTextViewText(R.id.widget_playing_song_name, songName);
                remoteViewsSmallSize.setTextViewText(R.id.widget_playing_artist_name, artistName);
                // Starts the thumbnail load; the placeholder or cropped bitmap lands in the same
                // views, possibly after the push below.
                renderSongThumbnail(songThumbnail);

                // The button shows the action a tap will take: pause while playing, play while
                // stopped.
                if (isPlaying)
                    renderPauseButton();
                else
                    renderPlayButton();
            }
            RemoteViews updateViews = remoteViewsSmallSize;
            // Instruct the widget manager to update the widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Every instance of this provider class gets the same views, so several placed widgets
            // show identical content.
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass())), updateViews);

        }

        // All three button branches follow this pattern: the FROM_WIDGET action is relayed to
        // PlayerService through the matching service PendingIntent, and the views are not touched
        // here.
        if (intent.getAction()!= null && intent.getAction().equals(FROM_WIDGET_PLAYPAUSE)) {
            try {
                Log.d(TAG,"PLAY_PAUSE intent sent");
                servicePlayPauseIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e(TAG, "The widget couldn't request data, pending intent failed sending PLAY_PAUSE.");
            }
        }

        if (intent.getAction()!= null && intent.getAction().equals(FROM_WIDGET_NEXT)) {
            try {
                Log.d(TAG,"NEXT intent sent");
                serviceNextIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e(TAG, "The widget couldn't request data, pending intent failed sending NEXT.");
            }

        }

        if (intent.getAction()!= null && intent.getAction().equals(FROM_WIDGET_PREVIOUS)) {
            try {
                Log.d(TAG,"PREVIOUS intent sent");
                servicePreviousIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e(TAG, "The widget couldn't request data, pending intent failed sending PREVIOUS.");
            }
        }


    }

    /**
     * Adds nothing to the base behaviour; all view updates happen in onReceive.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Both play-state renderers only change remoteViewsSmallSize; the host sees the icon when
     * those views are next passed to updateAppWidget.
     */
    @Override
    public void renderPauseButton(){
        remoteViewsSmallSize.setImageViewResource(R.id.widget_play_pause_button,
                R.drawable.ic_pause);
    }


    @Override
    public void renderPlayButton(){
        remoteViewsSmallSize.setImageViewResource(R.id.widget_play_pause_button,
                R.drawable.ic_play);
    }

    @Override
    public void renderSongAlbum(String songAlbum){


    }

    @Override
    public void renderSongArtist(String songArtist){
        remoteViewsSmallSize.setTextViewText(R.id.widget_playing_artist_name,songArtist);

    }

    @Override
    public void renderSongDuration(long songDuration){


    }

    @Override
    public void renderSongPlaceholder(){
        // Shown while the thumbnail loads, when loading fails, and when building the request
        // throws.
        remoteViewsSmallSize.setImageViewResource(R.id.widget_song_album_thumbnail,
                R.drawable.media_item_placeholder);
        Log.d(TAG,"Picasso Placeholder rendered");

    }

    @Override
    public void renderSongThumbnail(String songThumbnail){
        // Picasso calls onPrepareLoad before fetching, then onBitmapLoaded or onBitmapFailed.
        Target thumbnail = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom ) {
                // Crop the loaded bitmap into a circle
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);

                // Only the full alpha of this paint colour matters: under SRC_IN the bitmap's own
                // colours replace it, and only pixels inside the oval are kept.
                int color = 0xffff0000;
                Paint paint = new Paint();
                // The oval fills the whole bitmap, so a square image becomes a circle, while a
                // 200x100 image becomes a 200 by 100 ellipse.
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                RectF rectF = new RectF(rect);

                paint.setAntiAlias(true);
                // Clearing to fully transparent makes everything outside the oval see-through in
                // the output.
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(color);
                canvas.drawOval(rectF, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
                // The cropped copy replaces the placeholder in the views; the bitmap Picasso
                // delivered is drawn from but not modified.
                remoteViewsSmallSize.setImageViewBitmap(R.id.widget_song_album_thumbnail, output);
                Log.d(TAG,"Picasso Thumbnail rendered");
            }
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                renderSongPlaceholder();
            }
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                renderSongPlaceholder();
            }
        };
        try {
            // The error drawable is what Picasso hands to onBitmapFailed, which shows the same
            // placeholder resource.
            Picasso.with(context).load(songThumbnail)
                    .error(R.drawable.media_item_placeholder)
                    .into(thumbnail);
        } catch (Exception e) {
            // An exception while building the request falls back to the placeholder instead of
            // escaping onReceive.
            renderSongPlaceholder();
        }
    }

    @Override
    public void renderSongTitle(String songTitle){
        remoteViewsSmallSize.setTextViewText(R.id.widget_playing_song_name,songTitle);
    }

    /**
     * Non-static inner class, so an enclosing Widget instance is needed to create it.
     */
    public class ServiceTools {

        private String LOG_TAG = ServiceTools.class.getName();

        /**
         * Walks every running service that ActivityManager reports, logging each class name, and
         * returns true at the first one whose name equals cls.getName(); an empty list gives
         * false.
         */
        public boolean isServiceRunning(Context context, Class<?> cls) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                Log.d(LOG_TAG, String.format("Service:%s", service.service.getClassName()));
                if (service.service.getClassName().equals(cls.getName())) {
                    return true;
                }
            }
            return false;
        }

    }



 }
