/*
 * Drives the song list screen: it loads every song through GetSongs and turns each user action on
 * selected songs into a call to the matching song interactor. Each action method reads ids (and,
 * for most actions, sources) from the MediaItemModel arguments, wraps them in the interactor's
 * Params, and runs the interactor with an observer that reports back to the view. Loading and
 * refreshing both go through getMediaItems, while play, queue and playlist actions share
 * PlayMediaItemsObserver. destroy disposes every interactor and then the base presenter, so no
 * action should be started after it.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.PlaylistModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByIds;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Adds only song-specific interactors on top of MediaItemListPresenter, which receives the media
 * observer, model mapper and content resolver in the constructor.
 */
public class SongListPresenter extends MediaItemListPresenter {
    /**
     * Each interactor is held for the presenter's whole lifetime and released in destroy; none is
     * recreated between calls.
     */
    private final GetSongs getSongs;
    private final PlaySongs playSongs;
    private final PlayRandomSongs playRandomSongs;
    private final AddSongsByIdToQueue addSongsByIdToQueue;
    private final AddSongsByIdToNext addSongsByIdToNext;
    private final AddSongsByIdToPlaylist addSongsByIdToPlaylist;
    private final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist;
    private final RemoveSongsByPathFromDevice removeSongsByPathFromDevice;
    private final SetSongAsRingtoneById setSongAsRingtoneById;

    /**
     * Called by the injector; the base class is initialised first with the three shared
     * dependencies before any interactor field is set.
     */
    @Inject
    public SongListPresenter(final GetSongs getSongs, final PlaySongs playSongs,
                             final PlayRandomSongs playRandomSongs,
                             final AddSongsByIdToQueue addSongsByIdToQueue,
                             final AddSongsByIdToNext addSongsByIdToNext,
                             final AddSongsByIdToPlaylist addSongsByIdToPlaylist,
                             final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
                             final RemoveSongsByPathFromDevice removeSongsByPathFromDevice,
                             final SetSongAsRingtoneById setSongAsRingtoneById,
                             final MediaObserver mediaObserver,
                             final MediaItemModelMapper mediaItemModelMapper,
                             final ContentResolver contentResolver) {
        super(mediaObserver, mediaItemModelMapper, contentResolver);
        this.getSongs = getSongs;
        this.playSongs = playSongs;
        this.playRandomSongs = playRandomSongs;
        this.addSongsByIdToQueue = addSongsByIdToQueue;
        this.addSongsByIdToNext = addSongsByIdToNext;
        this.addSongsByIdToPlaylist = addSongsByIdToPlaylist;
        this.addSongsByIdToNewPlaylist = addSongsByIdToNewPlaylist;
        this.removeSongsByPathFromDevice = removeSongsByPathFromDevice;
        this.setSongAsRingtoneById = setSongAsRingtoneById;
    }

    /**
     * Points the base presenter at the MediaStore audio collection on external storage, the table
     * of songs this list works with.
     */
    @Override
    protected Uri getMediaItemsUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void getMediaItems() {
        // GetSongs takes no parameters here, so null requests the whole song list; results go to a
        // fresh GetMediaItemsObserver for each call.
        this.getSongs.execute(new GetMediaItemsObserver<>(false), null);
    }

    /**
     * Refreshing reloads the full list instead of applying changes to the current one.
     */
    @Override
    public void updateMediaItems() {
        this.getMediaItems();
    }

    @Override
    public void playMediaItem(final MediaItemModel mediaItem) {
        // Only the item id is sent; unlike setAsRingtone, the item's source is not included.
        this.playSongs.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItem.getId()));
    }

    @Override
    public void playRandom(@Nullable final MediaItemModel mediaItem) {
        // The mediaItem argument is ignored and null params are sent, so random playback does not
        // start from the chosen item.
        this.playRandomSongs.execute(new PlayMediaItemsObserver(), null);
    }

    @Override
    public void removeMediaItem(final MediaItemModel mediaItem) {
        // The single id is wrapped in a one-element array because the removal params take a batch;
        // success or failure goes to RemoveMediaItemObserver.
        this.removeSongsByPathFromDevice.execute(new RemoveMediaItemObserver(),
                RemoveSongsByPathFromDevice.Params.forMediaItems(new long[] {mediaItem.getId()}));
    }

    @Override
    public void addMediaItemsToQueue(List<MediaItemModel> mediaItems) {
        // Reuses the Params type declared on AddMediaItemsByIdToNext; ids and sources are both
        // derived from the same mediaItems list.
        this.addSongsByIdToQueue.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(
                this.getMediaItemIds(mediaItems), this.getMediaItemSources(mediaItems)));
    }

    @Override
    public void addMediaItemsToNext(List<MediaItemModel> mediaItems) {
        this.addSongsByIdToNext.execute(new PlayMediaItemsObserver(), AddMediaItemsByIdToNext.Params.forMediaItems(
                this.getMediaItemIds(mediaItems), this.getMediaItemSources(mediaItems)));
    }

    @Override
    public void addMediaItemsToPlaylist(List<MediaItemModel> mediaItems, PlaylistModel playlist) {
        // The target playlist is identified only by its id taken from the PlaylistModel.
        this.addSongsByIdToPlaylist.execute(new PlayMediaItemsObserver(), AddSongsByIdToPlaylist.Params.forMediaItems(
                this.getMediaItemIds(mediaItems), this.getMediaItemSources(mediaItems), playlist.getId()));
    }

    @Override
    public void addMediaItemsToNewPlaylist(List<MediaItemModel> mediaItems, String playlistName) {
        // The playlist is named by the given string; creating it and adding the songs are both
        // left to AddSongsByIdToNewPlaylist.
        this.addSongsByIdToNewPlaylist.execute(new PlayMediaItemsObserver(), AddSongsByIdToNewPlaylist.Params.forMediaItems(
                this.getMediaItemIds(mediaItems), this.getMediaItemSources(mediaItems), playlistName));
    }

    public void setAsRingtone(final MediaItemModel mediaItem) {
        // Id and source are each wrapped in a one-element array, using the Params type from
        // PlayMediaItemsByIds; for example an item with id 42 and source 1 becomes {42} and {1}.
        this.setSongAsRingtoneById.execute(new SetSongAsRingtoneObserver(), PlayMediaItemsByIds.Params.forMediaItem(
                        new long[] {mediaItem.getId()}, new int[] {mediaItem.getSource()}));
    }

    /**
     * Every field is final and set in the constructor, so the null checks only matter if the
     * injector passed null; the base class is destroyed last, after all song interactors.
     */
    @Override
    public void destroy() {
        if (this.getSongs != null) {
            this.getSongs.dispose();
        }

        if (this.playSongs != null) {
            this.playSongs.dispose();
        }

        if (this.addSongsByIdToQueue != null) {
            this.addSongsByIdToQueue.dispose();
        }

        if (this.addSongsByIdToNext != null) {
            this.addSongsByIdToNext.dispose();
        }

        if (this.addSongsByIdToPlaylist != null) {
            this.addSongsByIdToPlaylist.dispose();
        }

        if (this.addSongsByIdToNewPlaylist != null) {
            this.addSongsByIdToNewPlaylist.dispose();
        }

        if (this.playRandomSongs != null) {
            this.playRandomSongs.dispose();
        }

        if (this.removeSongsByPathFromDevice != null) {
            this.removeSongsByPathFromDevice.dispose();
        }

        if (this.setSongAsRingtoneById != null) {
            this.setSongAsRingtoneById.dispose();
        }

        super.destroy();
    }

    /**
     * Gives the user feedback after the ringtone interactor finishes; it relies on getView still
     * returning a view at that point.
     */
    private class SetSongAsRingtoneObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            // Success is both logged and shown to the user as a string resource message.
            Log.i(TAG, "Song successfully set as ringtone");
            getView().showMessage(R.string.song_set_as_ringtone_successfuly);
        }

        @Override
        public void onError(Throwable throwable) {
            // Only the localized error message is logged, not the stack trace, before the failure
            // message is shown.
            Log.e(TAG, "Song couldn't be set as ringtone: " + throwable.getLocalizedMessage());
            getView().showMessage(R.string.song_set_as_ringtone_failed);
        }
    }
}
