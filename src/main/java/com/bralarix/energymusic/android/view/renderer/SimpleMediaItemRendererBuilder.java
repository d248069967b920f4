/*
 * Chooses row renderers in which playlists use SimplePlaylistRenderer, which hides the menu and
 * recolors the title. Unlike the song-specific builders, it does not add the base list. It builds
 * its own list of five renderers: song, album, artist, genre and simple playlist.
 * getPrototypeClass keeps the base choice for every model except PlaylistModel.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.pedrogomez.renderers.Renderer;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SimpleMediaItemRendererBuilder extends MediaItemRendererBuilder {

    @Inject
    public SimpleMediaItemRendererBuilder(Activity activity, GetAlbumInfo getAlbumInfo, GetArtistInfo getArtistInfo, GetSongsByPlaylist getSongsByPlaylist) {
        super(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);

    }

    @Override
    protected List<Renderer<MediaItemModel>> createRenderers() {
        // One instance per renderer class. Each takes the matching use case: album info for songs,
        // albums and playlists, artist info for artists, songs-by-playlist for playlists.
        List<Renderer<MediaItemModel>> renderers = new LinkedList<>();

        renderers.add(new SongRenderer(activity, listener, albumInfo));
        renderers.add(new AlbumRenderer(activity, listener, albumInfo));
        renderers.add(new ArtistRenderer(activity, listener, artistInfo));
        renderers.add(new GenreRenderer(activity, listener));
        renderers.add(new SimplePlaylistRenderer(activity, listener, albumInfo, songsByPlaylist));

        return renderers;
    }

    @Override
    protected Class getPrototypeClass(MediaItemModel model) {
        // The base choice is taken first and replaced only for playlists. A PlaylistModel yields
        // SimplePlaylistRenderer.class; a song or album keeps the base result.
        Class rendererClass = super.getPrototypeClass(model);

        if (model instanceof PlaylistModel) {
            rendererClass = SimplePlaylistRenderer.class;
        }

        return rendererClass;
    }
}
