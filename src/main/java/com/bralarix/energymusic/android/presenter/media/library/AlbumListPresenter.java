/*
 * Presenter for the album list, built on MediaItemListPresenter: it loads albums through
 * GetAlbums, watches the MediaStore albums URI, and sends play, shuffle, queue, play-next and
 * playlist actions to album-specific use cases. Each action turns the selected MediaItemModel
 * objects into album IDs (and for queue and next, their sources) with base-class helpers and runs
 * with a new PlayMediaItemsObserver. Loading uses the base GetMediaItemsObserver. destroy disposes
 * all seven use cases and then hands over to the base class.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.UseCase;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbums;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that controls loading of albums.
 */
public class AlbumListPresenter extends MediaItemListPresenter {

    /**
     * Queried with null params; its results reach the view through the base GetMediaItemsObserver.
     */
    private final GetAlbums getAlbums;
    private final PlayAlbum playAlbum;
    private final PlayRandomAlbum playRandomAlbum;
    private final AddAlbumsByIdToQueue addAlbumsByIdToQueue;
    private final AddAlbumsByIdToNext addAlbumsByIdToNext;
    private final AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist;
    private final AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist;

    @Inject
    public AlbumListPresenter(GetAlbums getAlbums,
                              PlayAlbum playAlbum,
                              PlayRandomAlbum playRandomAlbum,
                              AddAlbumsByIdToQueue addAlbumsByIdToQueue,
                              AddAlbumsByIdToNext addAlbumsByIdToNext,
                              AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
                              AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist,
                              MediaObserver mediaObserver, MediaItemModelMapper mediaItemMapper,
                              ContentResolver resolver) {
        // The base class takes the shared observer, mapper and resolver, and must run before the
        // album use cases are stored.
        super(mediaObserver, mediaItemMapper, resolver);

        this.getAlbums = getAlbums;
        this.playAlbum = playAlbum;
        this.playRandomAlbum = playRandomAlbum;
        this.addAlbumsByIdToQueue = addAlbumsByIdToQueue;
        this.addAlbumsByIdToNext = addAlbumsByIdToNext;
        this.addAlbumsByIdToPlaylist = addAlbumsByIdToPlaylist;
        this.addAlbumsByIdToNewPlaylist = addAlbumsByIdToNewPlaylist;
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> albumsToAdd,
                                           String playlistName) {
        // getMediaItemIds turns each album model into its ID; the playlist name is passed through
        // unchanged.
        addAlbumsByIdToNewPlaylist.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNewPlaylist.Params.forMediaItems(
                        getMediaItemIds(albumsToAdd),
                        playlistName));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> albumsToAdd) {
        // Play-next needs both the IDs and the matching sources, taken from the same list so their
        // order lines up.
        addAlbumsByIdToNext.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(
                        getMediaItemIds(albumsToAdd),
                        getMediaItemSources(albumsToAdd)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> albumsToAdd,
                                        PlaylistModel playlist) {
        // Only the target playlist's ID is passed, not the PlaylistModel itself.
        addAlbumsByIdToPlaylist.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToPlaylist.Params.forMediaItems(
                        getMediaItemIds(albumsToAdd),
                        playlist.getId()));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> albumsToAdd) {
        // Queue uses the play-next parameter class, so both actions take the same IDs-and-sources
        // input.
        addAlbumsByIdToQueue.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(
                        getMediaItemIds(albumsToAdd),
                        getMediaItemSources(albumsToAdd)));
    }

    @Override
    public void destroy() {
        // Each use case is null-checked and disposed in turn, so disposing one does not depend on
        // another being set.
        UseCase getAlbums = this.getAlbums;
        if (getAlbums != null) {
            getAlbums.dispose();
        }
        UseCase playAlbum = this.playAlbum;
        if (playAlbum != null) {
            playAlbum.dispose();
        }
        UseCase playRandomAlbum = this.playRandomAlbum;
        if (playRandomAlbum != null) {
            playRandomAlbum.dispose();
        }
        if (addAlbumsByIdToQueue != null) {
            addAlbumsByIdToQueue.dispose();
        }
        if (addAlbumsByIdToNext != null) {
            addAlbumsByIdToNext.dispose();
        }
        if (addAlbumsByIdToPlaylist != null) {
            addAlbumsByIdToPlaylist.dispose();
        }
        if (addAlbumsByIdToNewPlaylist != null) {
            addAlbumsByIdToNewPlaylist.dispose();
        }

        // The base class is destroyed last, after all album subscriptions are disposed.
        super.destroy();
    }

    @Override
    public void getMediaItems() {
        // Passes false to the base observer and null params, since the album query takes no input.
        this.getAlbums.execute(new GetMediaItemsObserver<>(false), null);
    }

    @Override
    public Uri getMediaItemsUri() {
        // resume registers the content observer on this URI, so album changes trigger
        // onMediaContentChange and a reload.
        return MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void playMediaItem(MediaItemModel album) {
        // Only the album's ID is sent; the use case resolves what to play from it.
        this.playAlbum.execute(new PlayMediaItemsObserver(),
                PlayMediaItem.Params.forMediaItem(album.getId()));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel album) {
        // With a null album nothing runs and no observer is created, so shuffle needs an album to
        // start from.
        if (album != null) {
            this.playRandomAlbum.execute(new PlayMediaItemsObserver(),
                    PlayMediaItem.Params.forMediaItem(album.getId()));
        }
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItemToRemove) {
    }

    @Override
    public void updateMediaItems() {
        // A refresh is a full reload through getMediaItems, not an incremental update.
        this.getMediaItems();
    }
}
