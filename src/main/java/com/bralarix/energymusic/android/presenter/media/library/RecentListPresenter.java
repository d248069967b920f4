package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;
import android.support.annotation.Nullable;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.MediaItemModel;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.presenter.media.MediaItemListPresenter;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.recents.GetRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRandomRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRecentSongs;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import javax.inject.Inject;

/**
 * Presenter for the recent songs list. Loading and playing go through the recents use cases.
 * Queueing, playlist, deletion and ringtone actions are passed on to SongListPresenter.
 */
public class RecentListPresenter extends SongListPresenter {

    /**
     * Get recent songs use case
     */
    private final GetRecentSongs getRecentSongs;
    /**
     * Play recent song use case
     */
    private final PlayRecentSongs playRecentSongs;
    /**
     * Play random recent song use case
     */
    private final PlayRandomRecentSongs playRandomRecentSongs;

    /**
     * Constructs a new RecentListPresenter object.
     * Injection constructor annotated by {@link Inject} for Dagger.
     *
     * @param getRecentSongs         GetRecentSongs use case {@link GetRecentSongs}
     * @param playRecentSongs        PlayRecentSongs use case {@link PlayRecentSongs}
     * @param playRandomRecentSongs  PlayRandomRecentSongs use case {@link PlayRandomRecentSongs}
     * @param addSongsByIdToQueue    AddSongsByIdToQueue use case {@link AddSongsByIdToQueue}
     * @param addSongsByIdToNext     AddSongsByIdToNext use case {@link AddSongsByIdToNext}
     * @param addSongsByIdToPlaylist AddSongsByIdToPlaylist use case {@link AddSongsByIdToPlaylist}
     * @param addSongsByIdToNewPlaylist AddSongsByIdToNewPlaylist use case {@link AddSongsByIdToNewPlaylist}
     * @param removeSongsByPath      RemoveSongsByPathFromDevice use case {@link RemoveSongsByPathFromDevice}
     * @param setSongAsRingtoneById  SetSongAsRingtoneById use case {@link SetSongAsRingtoneById}
     * @param mediaObserver          MediaObserver {@link MediaObserver}
     * @param mediaItemModelMapper   MediaItemModelMapper {@link MediaItemModelMapper}
     * @param contentResolver        ContentResolver {@link ContentResolver}
     */
    @Inject
    public RecentListPresenter(final GetRecentSongs getRecentSongs,
                               final PlayRecentSongs playRecentSongs,
                               final PlayRandomRecentSongs playRandomRecentSongs,
                               final AddSongsByIdToQueue addSongsByIdToQueue,
                               final AddSongsByIdToNext addSongsByIdToNext,
                               final AddSongsByIdToPlaylist addSongsByIdToPlaylist,
                               final AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
                               final RemoveSongsByPathFromDevice removeSongsByPath,
                               final SetSongAsRingtoneById setSongAsRingtoneById,
                               final MediaObserver mediaObserver,
                               final MediaItemModelMapper mediaItemModelMapper,
                               final ContentResolver contentResolver) {
        // The three leading SongListPresenter arguments are null. This class supplies its own
        // loading and playing use cases and overrides getMediaItems, playMediaItem and playRandom
        // to use them.
        super(null, null, null, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist,
                removeSongsByPath, setSongAsRingtoneById, mediaObserver, mediaItemModelMapper, contentResolver);
        this.getRecentSongs = getRecentSongs;
        this.playRecentSongs = playRecentSongs;
        this.playRandomRecentSongs = playRandomRecentSongs;
    }

    @Override
    public void getMediaItems() {
        // Loads the recent songs with null params, the same way the playlists list is loaded.
        this.getRecentSongs.execute(new MediaItemListPresenter.GetMediaItemsObserver<>(false), null);
    }

    @Override
    public void destroy() {
        // Disposes only the recents use cases held here. The song use cases handed to the base
        // class are left to super.destroy().
        if (getRecentSongs != null) {
            getRecentSongs.dispose();
        }

        if (playRecentSongs != null) {
            playRecentSongs.dispose();
        }

        if (playRandomRecentSongs != null) {
            playRandomRecentSongs.dispose();
        }

        super.destroy();
    }

    @Override
    public void playMediaItem(MediaItemModel mediaItemModel) {
        // Plays the item by its id through the recents use case rather than the plain song one.
        this.playRecentSongs.execute(new PlayMediaItemsObserver(), PlayMediaItem.Params.forMediaItem(mediaItemModel.getId()));
    }

    @Override
    public void playRandom(@Nullable MediaItemModel mediaItemModel) {
        // The item argument is not used, and the use case runs with null params. The call
        // therefore behaves the same whether or not an item is passed.
        this.playRandomRecentSongs.execute(new PlayMediaItemsObserver(), null);
    }
}
