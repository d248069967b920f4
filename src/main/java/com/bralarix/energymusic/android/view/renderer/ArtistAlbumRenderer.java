/*
 * Album row used in an artist's album list. It keeps AlbumRenderer's binding, thumbnail loading
 * and recycling, and changes only the overflow button, which inflates artist_albums_menu; choices
 * still go to this renderer's menu item click handler.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;

public class ArtistAlbumRenderer extends AlbumRenderer {

    public ArtistAlbumRenderer(Activity activity, MediaItemModelRendererListener listener, GetAlbumInfo getAlbumInfo) {
        super(activity, listener, getAlbumInfo);
    }

    @Override
    protected void bindMenu(AlbumModel model) {
        activity.registerForContextMenu(album_menu);
        album_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.artist_albums_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(ArtistAlbumRenderer.this);
                popupMenu.show();
            }
        });
    }
}
