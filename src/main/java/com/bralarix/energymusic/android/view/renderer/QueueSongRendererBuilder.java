/*
 * Chooses row renderers for the play queue. Songs get QueueSongRenderer, and every other model
 * type keeps the base builder's choice. createRenderers supplies the instances, and
 * getPrototypeClass names the class for each model; a class returned for a model needs an instance
 * of that class in the list.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.pedrogomez.renderers.Renderer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QueueSongRendererBuilder extends MediaItemRendererBuilder {

    @Inject
    public QueueSongRendererBuilder(Activity activity, GetAlbumInfo getAlbumInfo, GetArtistInfo getArtistInfo, GetSongsByPlaylist getSongsByPlaylist) {
        super(activity, getAlbumInfo, getArtistInfo, getSongsByPlaylist);
    }

    @Override
    protected List<Renderer<MediaItemModel>> createRenderers() {
        List<Renderer<MediaItemModel>> renderers = new ArrayList<>();

        // Added first so that an instance exists for the class that getPrototypeClass returns for
        // songs. The base renderers stay for the other model types.
        renderers.add(new QueueSongRenderer(activity, listener, albumInfo));

        // The base renderers follow the queue one, so every other model type still finds its
        // renderer.
        renderers.addAll(super.createRenderers());

        return renderers;
    }

    @Override
    protected Class getPrototypeClass(MediaItemModel model) {
        // The base choice is replaced only for songs. A SongModel yields QueueSongRenderer.class;
        // any other model keeps the base result.
        Class rendererClass = super.getPrototypeClass(model);

        if (model instanceof SongModel) {
            rendererClass = QueueSongRenderer.class;
        }

        return rendererClass;
    }

}
