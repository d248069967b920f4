/*
 * Presents the device's playlists as a media-item list and turns user actions on them into
 * use-case calls. Loading runs getPlaylists, whose results reach the view through the base class's
 * GetMediaItemsObserver. Playing, random play, queueing and play-next each start one use case with
 * a fresh PlayMediaItemsObserver. Removal runs RemovePlaylistById and reloads the list on success.
 * Destroy disposes the use cases this class owns before the base class cleans up its own state.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylists;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.RemovePlaylistById;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import javax.inject.Inject;

public class PlaylistListPresenter extends MediaItemListPresenter {

    /**
     * Get playlists use case
     */
    private final GetPlaylists getPlaylists;
    /**
     * Play playlist use case
     */
    private final PlayPlaylist playPlaylist;
    /**
     * Play random playlist use case
     */
    private final PlayRandomPlaylist playRandomPlaylist;
    /**
     * Remove playlist by id use case
     */
    private final RemovePlaylistById removePlaylistById;
    /**
     * Add playlist to queue use case
     */
    private final AddPlaylistsByIdToQueue addPlaylistsByIdToQueue;
    /**
     * Add playlist to next use case
     */
    private final AddPlaylistsByIdToNext addPlaylistsByIdToNext;

    /**
     * Constructs a new PlaylistListPresenter object.
     * Injection constructor annotated by {@link Inject} for Dagger.
     *
     * @param getPlaylists           GetPlaylists use case {@link GetPlaylists}
     * @param playPlaylist           PlayPlaylist use case {@link PlayPlaylist}
     * @param playRandomPlaylist     PlayRandomPlaylist use case {@link PlayRandomPlaylist}
     * @param addPlaylistsByIdToQueue   AddPlaylistsByIdToQueue use case {@link AddPlaylistsByIdToQueue}
     * @param addPlaylistsByIdToNext    AddPlaylistsByIdToNext use case {@link AddPlaylistsByIdToNext}
     * @param removePlaylistById     RemovePlaylistById use case {@link RemovePlaylistById}
     * @param mediaObserver          MediaObserver {@link MediaObserver}
     * @param mediaItemModelMapper   MediaItemModelMapper {@link MediaItemModelMapper}
     * @param contentResolver        ContentResolver {@link ContentResolver}
     */
    @Inject
    public PlaylistListPresenter(final GetPlaylists getPlaylists,
                                 final PlayPlaylist playPlaylist,
                                 final PlayRandomPlaylist playRandomPlaylist,
                                 final AddPlaylistsByIdToQueue addPlaylistsByIdToQueue,
                                 final AddPlaylistsByIdToNext addPlaylistsByIdToNext,
                                 final RemovePlaylistById removePlaylistById,
                                 final MediaObserver mediaObserver,
                                 final MediaItemModelMapper mediaItemModelMapper,
                                 final ContentResolver contentResolver) {
        // The base class receives the observer, mapper and resolver, and the six playlist use
        // cases are kept here. The fields are assigned in a different order from the parameters,
        // which has no effect because each assignment is a plain store.
        super(mediaObserver, mediaItemModelMapper, contentResolver);
        this.getPlaylists = getPlaylists;
        this.playPlaylist = playPlaylist;
        this.playRandomPlaylist = playRandomPlaylist;
        this.removePlaylistById = removePlaylistById;
        this.addPlaylistsByIdToQueue = addPlaylistsByIdToQueue;
        this.addPlaylistsByIdToNext = addPlaylistsByIdToNext;
    }

    @Override
    public void getMediaItems() {
        // Each call starts a new query with null params. Both updateMediaItems and a successful
        // removal re-run this method, so the whole list is always reloaded rather than patched.
        this.getPlaylists.execute(new MediaItemListPresenter.GetMediaItemsObserver<>(false), null);
    }

    @Override
    public void destroy() {
        if (getPlaylists != null) {
            getPlaylists.dispose();
        }

        if (playPlaylist != null) {
            playPlaylist.dispose();
        }

        if (playRandomPlaylist != null) {
            playRandomPlaylist.dispose();
        }

        if (addPlaylistsByIdToQueue != null) {
            addPlaylistsByIdToQueue.dispose();
        }

        if (addPlaylistsByIdToNext != null) {
            addPlaylistsByIdToNext.dispose();
        }

        if (removePlaylistById != null) {
            removePlaylistById.dispose();
        }

        super.destroy();
    }

    @Override
    public Uri getMediaItemsUri() {
        // Overrides the base to name the MediaStore playlists table on external storage as this
        // list's source URI.
        return MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItemModel) {
        // Plays the playlist identified by the model's id. A null model throws
        // NullPointerException here, since getId is called on it directly.
        this.playPlaylist.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItemModel) {
        // A random play needs a concrete playlist id, so a null model is ignored and no use case
        // runs.
        if (mediaItemModel != null) {
            this.playRandomPlaylist.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
        }
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> selectedMediaItems) {
        // Builds parallel id and source lists from the same selection, so entry i of each list
        // describes the same playlist. Completion and failure go to a new PlayMediaItemsObserver.
        this.addPlaylistsByIdToQueue.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(selectedMediaItems), getMediaItemSources(selectedMediaItems)));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> selectedMediaItems) {
        // Uses the same parameter construction as addMediaItemsToQueue but runs
        // addPlaylistsByIdToNext, again with a fresh PlayMediaItemsObserver.
        this.addPlaylistsByIdToNext.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(getMediaItemIds(selectedMediaItems), getMediaItemSources(selectedMediaItems)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> selectedMediaItems, PlaylistModel playlistModel) {

    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> selectedMediaItems, String name) {
    }

    @Override
    public void removeMediaItem(MediaItemModel mediaItemModel) {
        // The playlist id is passed through Params.forName. The outcome goes to RemovePlaylist
        // rather than to the play observer, so a success reloads the list instead of touching
        // playback.
        this.removePlaylistById.execute(new RemovePlaylist(), RemovePlaylistById.Params.forName(mediaItemModel.getId()));
    }

    @Override
    public void updateMediaItems() {
        // Refreshing is a full reload through getMediaItems, and there is no incremental update
        // path.
        getMediaItems();

    }

    /**
     * Use case observer for removing a playlist
     */
    private final class RemovePlaylist extends DisposableCompletableObserver {
        /**
         * After a successful delete, the list is queried again so that the removed playlist
         * disappears from the view.
         */
        @Override
        public void onComplete() {
            getMediaItems();
        }

        @Override
        public void onError(Throwable error) {
            // On failure the list is not reloaded, and the view only shows the deleting-playlist
            // error message.
            getView().showMessage(R.string.error_deleting_playlist);
        }
    }
}
