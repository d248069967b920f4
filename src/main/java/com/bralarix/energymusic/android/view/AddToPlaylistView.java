/*
 * Playlist-picking view contract: loading-state callbacks plus a renderer for the playlists.
 */
package com.bralarix.energymusic.android.view;

import com.bralarix.energymusic.android.model.PlaylistModel;

import java.util.List;

public interface AddToPlaylistView extends LoadDataView {
    void showPlaylists(List<PlaylistModel> results);
}
