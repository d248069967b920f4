/*
 * Song row for playlist screens: it starts from SongRenderer's popup, adds a remove-from-playlist
 * entry, and drops the remove-song and set-as-ringtone entries.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;

public class PlaylistSongRenderer extends SongRenderer {

    public PlaylistSongRenderer(Activity activity, MediaItemModelRendererListener listener, GetAlbumInfo albumInfo) {
        super(activity, listener, albumInfo);
    }

    @Override
    protected void removeMenuItems(PopupMenu popup, SongModel songModel) {
        // The base removals run first. The added item uses the literal id 784448554 with order 1,
        // so the handler for its click must check that same value.
        super.removeMenuItems(popup, songModel);

        popup.getMenu().add(Menu.NONE, 784448554, 1, R.string.action_menu_song_remove_from_playlist);
        popup.getMenu().removeItem(R.id.action_menu_media_item_remove_song);
        popup.getMenu().removeItem(R.id.action_menu_media_item_set_as_ringtone);
    }
}
