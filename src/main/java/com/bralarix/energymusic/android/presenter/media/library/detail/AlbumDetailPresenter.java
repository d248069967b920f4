/*
 * Drives the detail screen for one album, identified by the inherited parentMediaItemId. It loads
 * that album, its songs, and extra album info whose single image URL is sent to the view. Actions
 * on selected songs turn the models into parallel id and source arrays and run the song
 * interactors. Actions on the whole album wrap parentMediaItemId in a one-element array and run
 * the album interactors. Each call starts with a fresh observer from MediaItemListPresenter or
 * MediaItemDetailPresenter, and destroy disposes all fourteen interactors before the superclass
 * cleans up.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.AlbumModel;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumById;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbumSong;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbumSong;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByAlbum;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Album detail presenter class.
 */
public class AlbumDetailPresenter extends MediaItemDetailPresenter {

    private final GetAlbumById getAlbumById;
    private final GetSongsByAlbum getSongsByAlbum;
    private final PlayAlbum playAlbum;
    private final PlayRandomAlbum playRandomAlbum;
    private final PlayAlbumSong playAlbumSong;
    private final PlayRandomAlbumSong playRandomAlbumSong;
    private final AddAlbumsByIdToQueue addAlbumsByIdToQueue;
    private final AddAlbumsByIdToNext addAlbumsByIdToNext;
    private final AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist;
    private final AddSongsByIdToQueue addSongsByIdToQueue;
    private final AddSongsByIdToNext addSongsByIdToNext;
    private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
    private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;
    private final GetAlbumInfo getAlbumInfo;

    /**
     * The last three parameters go to MediaItemDetailPresenter. The other fourteen are kept here,
     * used by the action methods and released in destroy.
     */
    @Inject
    public AlbumDetailPresenter(GetAlbumById getAlbumById,
                                GetSongsByAlbum getSongsByAlbum,
                                PlayAlbum playAlbum,
                                PlayRandomAlbum playRandomAlbum,
                                PlayAlbumSong playAlbumSong,
                                PlayRandomAlbumSong playRandomAlbumSong,
                                AddAlbumsByIdToQueue addAlbumsByIdToQueue,
                                AddAlbumsByIdToNext addAlbumsByIdToNext,
                                AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
                                AddSongsByIdToQueue addSongsByIdToQueue,
                                AddSongsByIdToNext addSongsByIdToNext,
                                AddSongsByIdToPlaylist addSongsByIdToPlaylist,
                                AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
                                GetAlbumInfo getAlbumInfo,
                                MediaObserver mediaObserver,
                                MediaItemModelMapper mediaItemModelMapper,
                                ContentResolver contentResolver) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);

        this.getAlbumById = getAlbumById;
        this.getSongsByAlbum = getSongsByAlbum;
        this.playAlbum = playAlbum;
        this.playRandomAlbum = playRandomAlbum;
        this.playAlbumSong = playAlbumSong;
        this.playRandomAlbumSong = playRandomAlbumSong;
        this.addAlbumsByIdToQueue = addAlbumsByIdToQueue;
        this.addAlbumsByIdToNext = addAlbumsByIdToNext;
        this.addAlbumsByIdToPlaylist = addAlbumsByIdToPlaylist;
        this.addSongsByIdToQueue = addSongsByIdToQueue;
        this.addSongsByIdToNext = addSongsByIdToNext;
        this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
        this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;
        this.getAlbumInfo = getAlbumInfo;
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> models, String name) {
        // Both arrays are built by inherited helpers from the same models list and are passed on
        // together, with the new playlist's name as the third argument.
        long[] mediaItemIds = getMediaItemIds(models);
        int[] mediaItemsSources = getMediaItemSources(models);
        addSongsByIdToNewPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddSongsByIdToNewPlaylist.Params.forMediaItems(mediaItemIds,mediaItemsSources, name));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> models) {
        long[] mediaItemIds = getMediaItemIds(models);
        int[] mediaItemsSources = getMediaItemSources(models);
        // Song-level "play next" passes the selected songs' ids and sources, not the album id, so
        // only the chosen songs are affected.
        addSongsByIdToNext.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(mediaItemIds,mediaItemsSources));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> models, PlaylistModel playlistModel) {
        long[] mediaItemIds = getMediaItemIds(models);
        int[] mediaItemsSources = getMediaItemSources(models);
        // The target playlist is identified only by playlistModel.getId(), so playlistModel must
        // not be null here.
        addSongsByIdToPlaylist.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddSongsByIdToPlaylist.Params.forMediaItems(mediaItemIds,mediaItemsSources, playlistModel.getId()));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> models) {
        long[] mediaItemIds = getMediaItemIds(models);
        int[] mediaItemsSources = getMediaItemSources(models);
        addSongsByIdToQueue.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(mediaItemIds,mediaItemsSources));
    }

    @Override
    public void addParentMediaItemToNext() {
        // Album-level actions always target the one album this screen shows, so the id array has
        // exactly one element.
        long[] mediaItemIds = new long[]{parentMediaItemId};
        // The source array must be the same length as the id array, so it holds one entry, 0,
        // matching the single album id.
        int[] mediaItemsSources = new int[]{0};
        addAlbumsByIdToNext.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(mediaItemIds,mediaItemsSources));
    }

    @Override
    public void addParentMediaItemToPlaylist(PlaylistModel playlistModel) {
        long[] mediaItemIds = new long[]{parentMediaItemId};
        // Unlike the queue and next calls, the album playlist parameters take only the id array
        // and the playlist id, with no source array.
        addAlbumsByIdToPlaylist.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(), AddMediaItemsByIdToPlaylist.Params.forMediaItems(mediaItemIds, playlistModel.getId()));
    }

    @Override
    public void addParentMediaItemToQueue() {
        long[] mediaItemIds = new long[]{parentMediaItemId};
        int[] mediaItemsSources = new int[]{0};
        addAlbumsByIdToQueue.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(mediaItemIds,mediaItemsSources));
    }

    /**
     * Each interactor is disposed, so work still running for this screen stops delivering results
     * to observers once the presenter is torn down. The null checks skip any interactor that was
     * injected as null.
     */
    @Override
    public void destroy() {
        if (getAlbumById != null) {
            getAlbumById.dispose();
        }
        if (getSongsByAlbum != null) {
            getSongsByAlbum.dispose();
        }
        if (playAlbum != null) {
            playAlbum.dispose();
        }
        if (playRandomAlbum != null) {
            playRandomAlbum.dispose();
        }
        if (playAlbumSong != null) {
            playAlbumSong.dispose();
        }
        if (playRandomAlbumSong != null) {
            playRandomAlbumSong.dispose();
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
        if (addSongsByIdToQueue != null) {
            addSongsByIdToQueue.dispose();
        }
        if (addSongsByIdToNext != null) {
            addSongsByIdToNext.dispose();
        }
        if (addSongsByIdToPlaylist != null) {
            addSongsByIdToPlaylist.dispose();
        }
        if (addSongsByIdToNewPlaylist != null) {
            addSongsByIdToNewPlaylist.dispose();
        }
        if (getAlbumInfo != null) {
            getAlbumInfo.dispose();
        }
        // Superclass cleanup runs last, after every interactor owned by this class has been
        // disposed.
        super.destroy();
    }

    @Override
    protected void loadParentMediaItem() {
        // Requests the album by its id, with 0 as the second argument. The result goes to the
        // superclass's parent-item observer.
        getAlbumById.execute(new MediaItemDetailPresenter.GetParentMediaItemObserver<>(), GetMediaItemById.Params.forMediaItem(parentMediaItemId, 0));
    }

    @Override
    public void getMediaItems() {
        // Queries the songs whose parent is this album. The list observer is created with the flag
        // false.
        getSongsByAlbum.execute(new MediaItemListPresenter.GetMediaItemsObserver<>(false), GetMediaItemByParentId.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public Uri getMediaItemsUri() {
        // Points at MediaStore's album collection on external storage rather than a song
        // collection.
        return MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected void showParentMediaItem(MediaItemModel parentMediaItem) {
        super.showParentMediaItem(parentMediaItem);
        // Casts the parent item to AlbumModel twice, so a parent of any other model type throws
        // ClassCastException here. The info request runs after the superclass has shown the item
        // and is keyed by the album id, artist and title.
        getAlbumInfo.execute(new GetAlbumInfoObserver(), GetAlbumInfo.Params.forAlbum(parentMediaItem.getId(), ((AlbumModel)parentMediaItem).getArtist(), ((AlbumModel)parentMediaItem).getTitle()));
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItem) {
        // Plays the chosen song within this album. It passes both the song id and the album id, so
        // the interactor knows the song's parent.
        playAlbumSong.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), PlayMediaItemByParentId.Params.forMediaItem(mediaItem.getId(), parentMediaItemId));
    }

    @Override
    public void playParentMediaItem() {
        playAlbum.execute(new MediaItemDetailPresenter.PlayParentMediaItemObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItem) {
        // A null item starts nothing. Shuffling the whole album goes through
        // playRandomParentMediaItem instead.
        if (mediaItem != null) {
            playRandomAlbumSong.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), PlayMediaItemByParentId.Params.forMediaItem(mediaItem.getId(), parentMediaItemId));
        }
    }

    @Override
    public void playRandomParentMediaItem() {
        // Starts a shuffled playback of the album from its id alone. The result goes to a
        // list-play observer rather than the parent-item observer used by playParentMediaItem.
        playRandomAlbum.execute(new MediaItemListPresenter.PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItem) {
        // Do nothing
    }

    @Override
    public void updateMediaItems() {
        // A refresh just reruns the full songs query for the album. No partial update is applied.
        getMediaItems();
    }

    /**
     * Only onNext does anything. An error or completion leaves the view as it was, so a failed
     * lookup simply shows no album image.
     */
    private class GetAlbumInfoObserver extends DisposableObserver<AlbumInfo> {
        @Override
        public void onNext(AlbumInfo value) {
            // Reads the fifth entry of the image list. A list with fewer than five images throws
            // here. Only this URL reaches the view.
            getView().renderParentMediaInfo(value.getImages().get(4).getUrl());
        }

        /**
         * Errors are swallowed, so nothing is reported to the view and no retry is made.
         */
        @Override
        public void onError(Throwable e) {
            // Do nothing
        }

        @Override
        public void onComplete() {
            // Do nothing
        }
    }
}
