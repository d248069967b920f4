/*
 * Renders one song row in a list: render casts the content to SongModel, starts an asynchronous
 * album-info lookup for the thumbnail, then fills title, artist, overflow menu and duration. The
 * single GetInfoObserver field ties the lookup to the row; it is disposed before each new lookup
 * and on recycle, so a result for an earlier song is dropped instead of drawn into a reused
 * thumbnail. Each menu click builds a fresh popup, trims it by the song's source, and routes
 * selections back to this renderer.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.squareup.picasso.Picasso;

import io.reactivex.observers.DisposableObserver;

import java.util.Locale;

public class SongRenderer extends MediaItemModelRenderer {

    private static final String TAG = SongRenderer.class.getCanonicalName();
    public static final int DYNAMIC_REMOVE_SONG_FROM_PLAYLIST = 784448554;
    public static final int DYNAMIC_REMOVE_SONG_FROM_QUEUE = 568458462;

    /**
     * Optional because the layout may lack this view; loadAlbumInfo checks it for null before
     * cancelling or resetting the image.
     */
    @BindView(R.id.song_thumbnail)
    @Nullable
    CircularScratchView thumbnail;

    @BindView(R.id.song_title)
    TextView song_title;

    @BindView(R.id.song_artist_name)
    TextView song_artist_name;

    @BindView(R.id.song_menu)
    ImageButton song_menu;

    @BindView(R.id.song_duration)
    TextView song_duration;

    @BindView(R.id.ll_margin)
    LinearLayout ll_margin;

    @BindDrawable(R.drawable.media_item_placeholder)
    Drawable media_item_placeholder;

    private final GetAlbumInfo getAlbumInfo;

    /**
     * Observer of the current album-info lookup; null until the first render, then replaced on
     * every render.
     */
    private GetInfoObserver getInfoObserver;

    public SongRenderer(Activity activity, MediaItemModelRendererListener mediaItemModelRendererListener, GetAlbumInfo getAlbumInfo) {
        super(activity, mediaItemModelRendererListener);
        this.getAlbumInfo = getAlbumInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_song;
    }

    @Override
    public void onRecycle(MediaItemModel media) {
        super.onRecycle(media);
        // Dispose the pending lookup so a late result cannot reach a view that now shows other
        // content.
        if (getInfoObserver != null) {
            getInfoObserver.dispose();
        }
    }

    @Override
    public void render() {
        Log.d(TAG, "Song item rendered");
        SongModel song = (SongModel) getContent();
        // Runs first so the old thumbnail is reset to the placeholder before the text fields
        // change.
        loadAlbumInfo(song);
        bindTitle(song);
        bindArtistName(song);
        bindMenu(song);
        bindDuration(song);
    }

    protected void removeMenuItems(PopupMenu popupMenu, SongModel song) {
        // Any non-zero source removes six actions from the inflated menu; source 0 keeps the full
        // menu.
        if (song.getSource() != 0) {
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_add_to_playlist);
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_go_to_album);
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_go_to_artist);
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_remove_song);
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_set_as_ringtone);
            popupMenu.getMenu().removeItem(R.id.action_menu_media_item_share);
        }
    }

    protected void bindTitle(SongModel song) {
        song_title.setText(song.getTitle());
    }

    protected void bindArtistName(SongModel song) {
        song_artist_name.setText(song.getArtist());
    }

    protected void bindDuration(SongModel song) {
        String duration;
        int durationInt = song.getDuration();
        // Splits milliseconds into fields: 3,725,000 ms gives 1 h, 2 min, 5 s and shows 01:02:05,
        // while 185,000 ms has no hour part and shows 03:05.
        int hours = durationInt / (60 * 60 * 1000);
        int minutes = durationInt % (60 * 60 * 1000) / (60 * 1000);
        int seconds = durationInt % (60 * 1000) / 1000;

        if (hours > 0) {
            duration = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            duration = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
        song_duration.setText(duration);
    }

    protected void bindMenu(SongModel song) {
        activity.registerForContextMenu(song_menu);
        song_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is inflated on each click, so items removed for one song never carry
                // over to another.
                PopupMenu popupMenu = new PopupMenu(activity, v);
                popupMenu.getMenuInflater()
                        .inflate(R.menu.song_menu, popupMenu.getMenu());
                removeMenuItems(popupMenu, song);
                popupMenu.setOnMenuItemClickListener(SongRenderer.this);
                popupMenu.show();
            }
        });
    }

    protected void loadAlbumInfo(SongModel song) {
        if (getInfoObserver != null) {
            getInfoObserver.dispose();
        }
        if (thumbnail != null) {
            // Cancel any pending image load for this view so an earlier song's art cannot
            // overwrite the placeholder.
            Picasso.with(getContext()).cancelRequest(thumbnail);
            thumbnail.setImageDrawable(media_item_placeholder);
        }
        // A fresh observer per lookup lets the previous one be disposed without affecting this
        // one.
        getInfoObserver = new GetInfoObserver();
        getAlbumInfo.execute(getInfoObserver, GetAlbumInfo.Params.forAlbum(
                song.getAlbumId(), song.getArtist(), song.getAlbum()));
    }

    public class GetInfoObserver extends DisposableObserver<AlbumInfo> {
        @Override
        public void onNext(AlbumInfo albumInfo) {
            try {
                // Uses the third image of the album; if there are fewer images or any other step
                // throws, the exception is swallowed and the placeholder stays.
                Picasso.with(getContext()).load(albumInfo.getImages().get(2).getUrl()).placeholder(R.drawable.media_item_placeholder).into(thumbnail);
            } catch (Exception ex) {
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {}
    }
}
