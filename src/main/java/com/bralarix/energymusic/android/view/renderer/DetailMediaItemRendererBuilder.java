/*
 * Renderer builder for detail screens: it takes the base builder's prototypes and type mapping,
 * adds an AlbumSongRenderer and an ArtistAlbumRenderer, and sends SongModel and AlbumModel content
 * to them. Every other content type keeps the base builder's choice.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.pedrogomez.renderers.Renderer;

import java.util.List;

import javax.inject.Inject;

public class DetailMediaItemRendererBuilder extends MediaItemRendererBuilder {


    /**
     * Injected; all four dependencies go to the base, whose activity, listener and albumInfo
     * fields are used below.
     */
    @Inject
    public DetailMediaItemRendererBuilder(Activity activity, GetAlbumInfo getAlbumInfo, GetArtistInfo getArtistInfo,
                                          GetSongsByPlaylist getSongsByPlaylist) {
        super(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
    }

    @Override
    protected List<Renderer<MediaItemModel>> createRenderers() {
        // The base prototypes are kept so other content types still resolve. Every class that
        // getPrototypeClass returns needs a matching prototype here.
        List<Renderer<MediaItemModel>> prototypes = super.createRenderers();
        // Add here detail renderers
        prototypes.add(new AlbumSongRenderer(activity, listener));
        // The album prototype receives the base builder's albumInfo interactor for cover lookups.
        prototypes.add(new ArtistAlbumRenderer(activity, listener, albumInfo));
        return prototypes;
    }

    @Override
    protected Class getPrototypeClass(MediaItemModel content) {
        // The base result is the fallback for every content type not matched below.
        Class rendererClass = super.getPrototypeClass(content);
        // Add here detail renderers
        if (content instanceof SongModel) {
            // SongModel is tested before AlbumModel and overrides whatever the base chose for
            // songs.
            rendererClass = AlbumSongRenderer.class;
        } else if (content instanceof AlbumModel) {
            rendererClass = ArtistAlbumRenderer.class;
        }
        return rendererClass;
    }

}
