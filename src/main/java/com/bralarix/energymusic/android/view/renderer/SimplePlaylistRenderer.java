/*
 * Playlist row without a menu: it keeps PlaylistRenderer's title and thumbnail loading, hides the
 * menu button, and draws the title in the light-theme primary text color.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;
import android.view.View;

import butterknife.BindColor;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;

public class SimplePlaylistRenderer extends PlaylistRenderer {

    /**
     * Butter Knife resolves this color resource when the views are bound, before render uses it.
     */
    @BindColor(R.color.text_primary_theme_light)
    int text_primary_theme_light;

    public SimplePlaylistRenderer(Activity activity, MediaItemModelRendererListener listener,  GetAlbumInfo getAlbumInfo, GetSongsByPlaylist getSongsByPlaylist) {
        super(activity, listener, getAlbumInfo, getSongsByPlaylist);
    }

    @Override
    protected void setupMenu(PlaylistModel playlistModel) {
        // GONE also frees the button's layout space. No click listener is set, so no popup can
        // open from this row.
        this.playlist_menu.setVisibility(View.GONE);
    }

    @Override
    protected void bindTitle(PlaylistModel playlistModel) {
        super.bindTitle(playlistModel);

        // Runs after the base has set the text, including the favorites substitution, so only the
        // color changes here.
        this.playlist_title.setTextColor(text_primary_theme_light);
    }

}
