/*
 * Song renderer for songs listed inside a folder. It uses its own row layout, gives the parent no
 * album-info interactor, loads no album info, and removes the set-as-ringtone action on top of
 * whatever the parent removes.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.SongModel;

public class FolderSongRenderer extends SongRenderer {

    public FolderSongRenderer(Activity activity, MediaItemModelRendererListener listener) {
        super(activity, listener, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_folder_song;
    }

    /**
     * Left empty, so folder songs never load album info, which fits the null interactor passed to
     * super.
     */
    @Override
    protected void loadAlbumInfo(SongModel model) {

    }

    @Override
    protected void removeMenuItems(PopupMenu popup, SongModel model) {
        // The parent's removals run first, then the ringtone entry is removed as well.
        super.removeMenuItems(popup, model);
        popup.getMenu().removeItem(R.id.action_menu_media_item_set_as_ringtone);
    }
}
