/*
 * Song row for the play queue: starting from SongRenderer's menu, it removes seven entries (add to
 * queue, add next, add to playlist, go to artist, go to album, remove song and set as ringtone)
 * and adds one remove-from-queue entry.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;

public class QueueSongRenderer extends SongRenderer {

    public QueueSongRenderer(Activity activity, MediaItemModelRendererListener listener, GetAlbumInfo albumInfo) {
        super(activity, listener, albumInfo);
    }

    @Override
    protected void removeMenuItems(PopupMenu popup, SongModel model) {
        // Base removals run first. Android's removeItem does nothing when the id is absent, so
        // removing an entry the base already dropped is harmless.
        super.removeMenuItems(popup, model);

        popup.getMenu().removeItem(R.id.action_menu_media_item_add_to_queue);
        popup.getMenu().removeItem(R.id.action_menu_media_item_remove_song);
        popup.getMenu().removeItem(R.id.action_menu_media_item_set_as_ringtone);
        popup.getMenu().removeItem(R.id.action_menu_media_item_go_to_artist);
        popup.getMenu().removeItem(R.id.action_menu_media_item_go_to_album);
        popup.getMenu().removeItem(R.id.action_menu_media_item_add_to_playlist);
        popup.getMenu().removeItem(R.id.action_menu_media_item_add_to_next);

        // The added item uses the literal id 568458462 and no set order, so the handler for its
        // click must check that same value.
        popup.getMenu().add(Menu.NONE, 568458462, Menu.NONE, R.string.action_menu_remove_song_from_queue);
    }
}
