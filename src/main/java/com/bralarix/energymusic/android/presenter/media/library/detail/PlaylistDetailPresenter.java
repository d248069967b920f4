/*
 * Drives a playlist's detail screen. It loads the playlist itself as the parent item and its songs
 * as the list, and forwards play, queue and playlist actions to matching domain use cases, with
 * parentMediaItemId as the playlist id. Each action builds a Params object and runs a use case
 * with an observer from the base classes, so results arrive through those observers rather than
 * return values. destroy disposes every use case before the base cleanup. Removing a song
 * identifies the entry by its position-independent id inside the playlist rather than by its media
 * id.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.SongModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemById;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylistById;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylistSong;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylistSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromPlaylist;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link MediaItemDetailPresenter} for presenting playlist parent items.
 */
public class PlaylistDetailPresenter extends MediaItemDetailPresenter {

    /**
     * There is one use case per action, and destroy disposes every one of them.
     */
    private final GetPlaylistById getPlaylistById;
    private final GetSongsByPlaylist getSongsByPlaylist;
    private final PlayPlaylist playPlaylist;
    private final PlayRandomPlaylist playRandomPlaylist;
    private final PlayPlaylistSong playPlaylistSong;
    private final PlayRandomPlaylistSong playRandomPlaylistSong;
    private final AddPlaylistsByIdToQueue addPlaylistsByIdToQueue;
    private final AddPlaylistsByIdToNext addPlaylistsByIdToNext;
    private final AddSongsByIdToQueue addSongsByIdToQueue;
    private final AddSongsByIdToNext addSongsByIdToNext;
    private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
    private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;
    private final RemoveSongsByIdFromPlaylist removeSongsByIdFromPlaylist;

    /**
     * Parameter order differs from the field order, with removeSongsByIdFromPlaylist placed after
     * the mapper. Dagger matches these by type, so only manual callers are affected by the order.
     */
    @Inject
    public PlaylistDetailPresenter(GetPlaylistById getPlaylistById, GetSongsByPlaylist getsongsByPlaylist,
                                   PlayPlaylist playPlaylist, PlayRandomPlaylist playRandomPlaylist,
                                   PlayPlaylistSong playPlaylistSong, PlayRandomPlaylistSong playRandomPlaylistSong,
                                   AddPlaylistsByIdToQueue addPlaylistsByIdToQueue, AddPlaylistsByIdToNext addPlaylistsByIdToNext,
                                   AddSongsByIdToQueue addSongsByIdToQueue, AddSongsByIdToNext addSongsByIdToNext,
                                   AddSongsByIdToPlaylist addSongsByIdToPlaylist, AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
                                   MediaObserver mediaObserver, MediaItemModelMapper mediaItemModelMapper,
                                   RemoveSongsByIdFromPlaylist removeSongsByIdFromPlaylist, ContentResolver contentResolver) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);
        this.getPlaylistById = getPlaylistById;
        this.getSongsByPlaylist = getsongsByPlaylist;
        this.playPlaylist = playPlaylist;
        this.playRandomPlaylist = playRandomPlaylist;
        this.playPlaylistSong = playPlaylistSong;
        this.playRandomPlaylistSong = playRandomPlaylistSong;
        this.addPlaylistsByIdToQueue = addPlaylistsByIdToQueue;
        this.addPlaylistsByIdToNext = addPlaylistsByIdToNext;
        this.addSongsByIdToQueue = addSongsByIdToQueue;
        this.addSongsByIdToNext = addSongsByIdToNext;
        this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
        this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;
        this.removeSongsByIdFromPlaylist = removeSongsByIdFromPlaylist;
    }

    @Override
    public void destroy() {
        // The constructor does not validate its arguments, so these null guards let destroy finish
        // even if a use case was never supplied.
        if (getPlaylistById != null) getPlaylistById.dispose();
        if (getSongsByPlaylist != null) getSongsByPlaylist.dispose();
        if (playPlaylist != null) playPlaylist.dispose();
        if (playRandomPlaylist != null) playRandomPlaylist.dispose();
        if (playPlaylistSong != null) playPlaylistSong.dispose();
        if (playRandomPlaylistSong != null) playRandomPlaylistSong.dispose();
        if (addPlaylistsByIdToQueue != null) addPlaylistsByIdToQueue.dispose();
        if (addPlaylistsByIdToNext != null) addPlaylistsByIdToNext.dispose();
        if (addSongsByIdToQueue != null) addSongsByIdToQueue.dispose();
        if (addSongsByIdToNext != null) addSongsByIdToNext.dispose();
        if (addSongsByIdToPlaylist != null) addSongsByIdToPlaylist.dispose();
        if (addSongsByIdToNewPlaylist != null) addSongsByIdToNewPlaylist.dispose();
        if (removeSongsByIdFromPlaylist != null) removeSongsByIdFromPlaylist.dispose();
        // The presenter's own use cases are released before the base class tears down its shared
        // state.
        super.destroy();
    }

    @Override
    protected void loadParentMediaItem() {
        // The loaded playlist goes to GetParentMediaItemObserver, which maps it and renders the
        // header or shows an error message.
        getPlaylistById.execute(new GetParentMediaItemObserver<>(), GetMediaItemById.Params.forMediaItem(parentMediaItemId, 0));
    }

    @Override
    public void getMediaItems() {
        // Loads the songs of the playlist whose id is parentMediaItemId into the base list
        // observer.
        getSongsByPlaylist.execute(new GetMediaItemsObserver<>(false), GetMediaItemByParentId.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public Uri getMediaItemsUri() {
        // Returns the general playlists content URI, not a URI scoped to this one playlist.
        return MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void updateMediaItems() {
        // An update is a full reload of the song list; there is no incremental diff.
        getMediaItems();
    }

    @Override
    public void playParentMediaItem() {
        // Playing in order and playing shuffled share PlayParentMediaItemObserver, which only logs
        // failures.
        playPlaylist.execute(new PlayParentMediaItemObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void playRandomParentMediaItem() {
        playRandomPlaylist.execute(new PlayParentMediaItemObserver(), PlayMediaItem.Params.forMediaItem(parentMediaItemId));
    }

    @Override
    public void addParentMediaItemToQueue() {
        // Queue and next both use AddMediaItemsByIdToNext.Params, with single-element id and
        // source arrays that have matching lengths.
        addPlaylistsByIdToQueue.execute(new PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(new long[]{parentMediaItemId}, new int[]{0}));
    }

    @Override
    public void addParentMediaItemToNext() {
        addPlaylistsByIdToNext.execute(new PlayParentMediaItemObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(new long[]{parentMediaItemId}, new int[]{0}));
    }

    /**
     * Adding a playlist into another playlist is deliberately a no-op on this screen.
     */
    @Override
    public void addParentMediaItemToPlaylist(PlaylistModel playlist) {
        // Do nothing
    }

    @Override
    public void playRandom(@Nullable MediaItemModel currentSong) {
        // With no current song nothing is started and no error is reported.
        if (currentSong != null) {
            playRandomPlaylistSong.execute(new PlayMediaItemsObserver(), PlayMediaItemByParentId.Params.forMediaItem(currentSong.getId(), parentMediaItemId));
        }
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItem) {
        // Pairs the song id with the playlist id so that playback runs within this playlist.
        playPlaylistSong.execute(new PlayMediaItemsObserver(), PlayMediaItemByParentId.Params.forMediaItem(mediaItem.getId(), parentMediaItemId));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> mediaItems) {
        // The base helpers derive parallel id and source arrays from the same list, so index i in
        // both refers to the same item.
        addSongsByIdToQueue.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> mediaItems) {
        addSongsByIdToNext.execute(new PlayMediaItemsObserver(),
                AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItems, PlaylistModel playlist) {
        // The target playlist is identified by playlist.getId(), which is separate from the
        // playlist shown on this screen.
        addSongsByIdToPlaylist.execute(new PlayMediaItemsObserver(),
                AddSongsByIdToPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems), playlist.getId()));
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItems, String playlistName) {
        // A new playlist is created under playlistName and receives the selected songs.
        addSongsByIdToNewPlaylist.execute(new PlayMediaItemsObserver(),
                AddSongsByIdToNewPlaylist.Params.forMediaItems(getMediaItemIds(mediaItems), getMediaItemSources(mediaItems), playlistName));
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItem) {
        // Callers must pass a SongModel; any other model type throws ClassCastException here.
        SongModel song = (SongModel)mediaItem;
        // getIdInPlaylist identifies this entry within the playlist rather than the song itself.
        // The add-to-playlist Params type is reused to pair that entry id with the playlist id.
        removeSongsByIdFromPlaylist.execute(new RemoveSongsByIdFromPlaylistObserver(), AddMediaItemsByIdToPlaylist.Params.forMediaItems(new long[]{song.getIdInPlaylist()}, parentMediaItemId));
    }

    /**
     * Neither completion nor error triggers a reload or a message from this observer.
     */
    private class RemoveSongsByIdFromPlaylistObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            // Do nothing
        }

        @Override
        public void onError(Throwable e) {
            // NOT IMPLEMENTED
        }
    }
}
