/*
 * Builder for folder browsing that adds folder and folder-song renderers and steers models to
 * them. The prototypes are built from the listener held when init runs, so the listener must be
 * set first. Here songs always go to FolderSongRenderer, even though the plain SongRenderer
 * prototype is still in the list.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.android.model.FolderModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.pedrogomez.renderers.Renderer;

import java.util.List;

import javax.inject.Inject;

/**
 * A {@link MediaItemRendererBuilder} that also renders folders and renders songs as folder entries.
 */
public class FoldersMediaItemRendererBuilder extends MediaItemRendererBuilder {
    @Inject
    public FoldersMediaItemRendererBuilder(Activity activity, GetAlbumInfo albumInfo, GetArtistInfo artistInfo,GetSongsByPlaylist songsByPlaylist) {
        super(activity, albumInfo, artistInfo, songsByPlaylist);
    }

    @Override protected List<Renderer<MediaItemModel>> createRenderers() {
        // The parent returns a LinkedList, so appending works, and the five base prototypes plus
        // these two make seven.
        List<Renderer<MediaItemModel>> prototypes = super.createRenderers();
        prototypes.add(new FolderRenderer(activity, listener));
        prototypes.add(new FolderSongRenderer(activity, listener));
        return prototypes;
    }

    @Override protected Class getPrototypeClass(MediaItemModel content) {
        // The parent's choice stands for albums, artists, genres and playlists, and any unknown
        // type stays null.
        Class rendererClass = super.getPrototypeClass(content);
        // For example, a SongModel first maps to SongRenderer in the parent and is then switched
        // to FolderSongRenderer below.
        if(content instanceof FolderModel) {
            rendererClass = FolderRenderer.class;
        } else if(content instanceof SongModel) {
            rendererClass = FolderSongRenderer.class;
        }
        return rendererClass;
    }
}
