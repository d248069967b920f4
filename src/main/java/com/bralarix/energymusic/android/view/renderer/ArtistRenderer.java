/*
 * Shows one artist row: render shows a placeholder image and starts a GetArtistInfo lookup, then
 * binds the name and overflow menu from the ArtistModel content. The result reaches
 * GetInfoObserver, which loads an image URL into the thumbnail with Picasso. infoObserver holds
 * the latest lookup; each render disposes the previous one and cancels a pending Picasso load
 * before starting anew.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.squareup.picasso.Picasso;

import io.reactivex.observers.DisposableObserver;

public class ArtistRenderer extends MediaItemModelRenderer {
    @BindView(R.id.artist_thumbnail)
    ImageView thumbnail;

    @BindView(R.id.artist_name)
    TextView artist_name;

    @BindView(R.id.artist_menu)
    ImageButton artist_menu;

    @BindDrawable(R.drawable.media_item_placeholder)
    Drawable media_item_placeholder;

    /**
     * Interactor set once at construction and run on every render.
     */
    private final GetArtistInfo getArtistInfo;

    /**
     * Observer of the latest artist lookup; null before the first render.
     */
    private GetInfoObserver infoObserver;

    public ArtistRenderer(Activity activity, MediaItemModelRendererListener listener, GetArtistInfo getArtistInfo) {
        super(activity, listener);
        this.getArtistInfo = getArtistInfo;
    }

    /**
     * The model is not read; a new PopupMenu from artist_menu is built on each click, with this
     * renderer as item click listener.
     */
    private void renderArtistMenu(ArtistModel artistModel) {
        activity.registerForContextMenu(artist_menu);
        artist_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.artist_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(ArtistRenderer.this);
                popupMenu.show();
            }
        });
    }

    private void renderArtistName(ArtistModel artistModel) {
        artist_name.setText(artistModel.getName());
    }

    /**
     * Same order as the album row: dispose the old lookup, cancel the old image load, show the
     * placeholder, then start the new lookup, so a stale result cannot replace the new row's
     * image.
     */
    private void renderArtistThumbnail(ArtistModel artistModel) {
        if (infoObserver != null) {
            infoObserver.dispose();
        }
        Picasso.with(getContext()).cancelRequest(thumbnail);
        thumbnail.setImageDrawable(media_item_placeholder);
        infoObserver = new GetInfoObserver();
        // Lookup keyed by the artist's id and name.
        getArtistInfo.execute(infoObserver, GetArtistInfo.Params.forArtist(artistModel.getId(), artistModel.getName()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_artist;
    }

    @Override
    public void render() {
        // The cast assumes the content is an ArtistModel; any other model throws
        // ClassCastException.
        ArtistModel artistModel = (ArtistModel) getContent();
        renderArtistThumbnail(artistModel);
        renderArtistName(artistModel);
        renderArtistMenu(artistModel);
    }

    private class GetInfoObserver extends DisposableObserver<ArtistInfo> {
        @Override
        public void onNext(ArtistInfo artistInfo) {
            try {
                // Takes the third image (index 2); a shorter list or any other exception is
                // swallowed and the placeholder stays.
                Picasso.with(getContext())
                        .load(artistInfo.getImages().get(2).getUrl())
                        .placeholder(R.drawable.media_item_placeholder)
                        .into(thumbnail);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {

        }
    }
}
