/*
 * Chooses a row renderer for each media item in a list. The prototypes are created once by init
 * and cover songs, albums, artists, genres and playlists. For each item, getPrototypeClass picks
 * the matching renderer class by the item's runtime type. Each prototype receives the listener
 * held when init runs, so setMediaItemModelRendererListener must be called before init, or the
 * renderers get null and ignore clicks.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.app.Activity;

import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.ArtistModel;
import com.bralarix.energymusic.android.model.GenreModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * A {@link RendererBuilder} used to render {@link SongModel}, {@link AlbumModel}, {@link ArtistModel},
 * {@link GenreModel} and {@link PlaylistModel} items.
 */
public class MediaItemRendererBuilder extends RendererBuilder<MediaItemModel>
{
    protected final Activity activity;
    protected final GetAlbumInfo albumInfo;
    protected final GetSongsByPlaylist songsByPlaylist;
    protected final GetArtistInfo artistInfo;
    /**
     * Not final, and read only when the prototypes are created, so later changes do not reach
     * existing prototypes.
     */
    protected MediaItemModelRenderer.MediaItemModelRendererListener listener;


    @Inject
    public MediaItemRendererBuilder(Activity activity, GetAlbumInfo albumInfo, GetArtistInfo artistInfo, GetSongsByPlaylist songsByPlaylist) {
        this.activity = activity;
        this.albumInfo = albumInfo;
        this.songsByPlaylist = songsByPlaylist;
        this.artistInfo = artistInfo;
    }

    /**
     * Must run before the builder is used, since it installs the prototypes that getPrototypeClass
     * selects from.
     */
    public void init(){
        setPrototypes( createRenderers() );
    }

    /**
     * Creates the renderer prototypes, one for each type of {@link MediaItemModel}.
     * @return a list of renderers.
     */
    protected List<Renderer< MediaItemModel > > createRenderers()
    {
        // A mutable LinkedList is returned so that subclasses can append their own prototypes.
        List<Renderer<MediaItemModel>> prototypes = new LinkedList<>();
        // The song, album and playlist renderers share the album-info interactor, while the artist
        // renderer gets the artist-info interactor.
        prototypes.add(new SongRenderer(activity, listener, albumInfo));
        prototypes.add(new AlbumRenderer(activity, listener, albumInfo));
        prototypes.add(new ArtistRenderer(activity, listener, artistInfo));
        prototypes.add(new GenreRenderer(activity, listener));
        prototypes.add(new PlaylistRenderer(activity, listener, albumInfo, songsByPlaylist));
        return prototypes;
    }
    /**
     * Returns the {@link Renderer} class suited to render the given {@link MediaItemModel},
     * or null if there is none.
     */
    @Override protected Class getPrototypeClass( MediaItemModel content )
    {
        // The checks run top to bottom, so an item matching more than one model type gets the
        // first renderer listed. For example, a GenreModel fails the song, album and artist tests
        // and gets GenreRenderer, and an item matching none of the five yields null.
        return content instanceof SongModel ? SongRenderer.class :
               content instanceof AlbumModel ? AlbumRenderer.class :
               content instanceof ArtistModel ? ArtistRenderer.class :
               content instanceof GenreModel ? GenreRenderer.class :
               content instanceof PlaylistModel ? PlaylistRenderer.class : null;
    }

    /**
     * Takes effect only for prototypes created by a later init call.
     */
    public void setMediaItemModelRendererListener(MediaItemModelRenderer.MediaItemModelRendererListener listener) {
        this.listener = listener;
    }
}
