/*
 * Shows one album row in a list: render binds cover art, title, artist name and an overflow menu
 * from the AlbumModel that is the renderer's current content. The cover starts as a placeholder
 * and is replaced later: loadThumbnail runs the GetAlbumInfo interactor with a fresh
 * GetInfoObserver, and that observer's onNext hands an image URL to Picasso. getInfoObserver holds
 * the one live lookup, and the previous lookup is disposed on each new load and on recycle, so a
 * late result cannot draw over a reused row.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.view.custom.ImageViewRoundCorners;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.squareup.picasso.Picasso;

import io.reactivex.observers.DisposableObserver;

public class AlbumRenderer extends MediaItemModelRenderer {

    /**
     * Tag for the error log written when an album info lookup fails.
     */
    private static final String TAG = AlbumRenderer.class.getCanonicalName();

    @BindView(R.id.album_thumbnail)
    ImageViewRoundCorners thumbnail;

    @BindView(R.id.album_title)
    TextView album_title;

    @BindView(R.id.album_artist_name)
    TextView album_artist_name;

    @BindView(R.id.album_menu)
    ImageButton album_menu;

    @BindDrawable(R.drawable.ic_album_placeholder)
    Drawable ic_album_placeholder;

    /**
     * Interactor given at construction and run once per render to fetch artwork info.
     */
    private GetAlbumInfo getAlbumInfo;

    /**
     * Observer of the most recent lookup; null until the first render, then replaced on every
     * loadThumbnail.
     */
    private GetInfoObserver getInfoObserver;

    public AlbumRenderer(Activity activity, MediaItemModelRendererListener listener, GetAlbumInfo getAlbumInfo) {
        super(activity, listener);
        this.getAlbumInfo = getAlbumInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_album;
    }

    protected void bindArtistName(AlbumModel albumModel) {
        album_artist_name.setText(albumModel.getArtist());
    }

    /**
     * Registers the button for a context menu and, on each click, builds a new PopupMenu from the
     * album_menu resource. This renderer is the item click listener, so menu choices are handled
     * by its onMenuItemClick.
     */
    protected void bindMenu(AlbumModel model) {
        activity.registerForContextMenu(album_menu);
        album_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.album_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(AlbumRenderer.this);
                popupMenu.show();
            }
        });
    }

    /**
     * Order matters: dispose the old observer so the previous content's result is dropped, cancel
     * any Picasso load still aimed at this view, show the placeholder, and only then start the new
     * lookup. Without the cancel, a slower earlier download could replace the placeholder after
     * the row is reused.
     */
    protected void loadThumbnail(AlbumModel model) {
        if (getInfoObserver != null) {
            getInfoObserver.dispose();
        }
        Picasso.with(getContext()).cancelRequest(thumbnail);
        thumbnail.setImageDrawable(ic_album_placeholder);
        getInfoObserver = new GetInfoObserver();
        // The lookup is keyed by the album's id, artist and title.
        getAlbumInfo.execute(getInfoObserver, GetAlbumInfo.Params.forAlbum(model.getId(), model.getArtist(), model.getTitle()));
    }

    protected void bindTitle(AlbumModel albumModel) {
        album_title.setText(albumModel.getTitle());
    }

    @Override
    public void onRecycle(MediaItemModel content) {
        super.onRecycle(content);
        // Disposing this row's observer on recycle stops a pending artwork result from landing in a row
        // that now shows other content.
        if (getInfoObserver != null) {
            getInfoObserver.dispose();
        }
    }

    @Override
    public void render() {
        // The cast assumes the content is an AlbumModel; any other model throws ClassCastException
        // here.
        AlbumModel albumModel = (AlbumModel) getContent();
        loadThumbnail(albumModel);
        bindTitle(albumModel);
        bindArtistName(albumModel);
        bindMenu(albumModel);
    }

    /**
     * Receives the result of one album info lookup; disposing it stops its callbacks from reaching
     * this row.
     */
    public class GetInfoObserver extends DisposableObserver<AlbumInfo> {

        @Override
        public void onNext(AlbumInfo albumInfo) {
            try {
                // Uses the third entry (index 2) of the image list. If the list has fewer than
                // three entries or anything else throws, the exception is swallowed and the
                // placeholder from loadThumbnail stays.
                Picasso.with(getContext())
                        .load(albumInfo.getImages().get(2).getUrl())
                        .placeholder(R.drawable.ic_album_placeholder)
                        .into(thumbnail);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; the thumbnail keeps its placeholder.
            Log.e(TAG, "Error rendering album:" + e.getLocalizedMessage());
        }

        @Override
        public void onComplete() {

        }

    }


}
