/*
 * Removes a set of media item ids from one playlist. It loads the playlist by the id in Params,
 * then passes the ids and that playlist's own id to the repository's removal call.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Borrows the add-to-playlist base for its repository field and its Params, which carry a playlist
 * id plus media item ids.
 */
public class RemoveSongsByIdFromPlaylist extends AddMediaItemsByIdToPlaylist<AddMediaItemsByIdToPlaylist.Params> {

    @Inject
    protected RemoveSongsByIdFromPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The removal receives the id of the loaded playlist instead of the raw params value, so
        // removal starts only after the lookup has emitted a playlist.
        return mediaItemRepository.getPlaylistById(params.getPlaylistId()).flatMapCompletable((Playlist playlist) -> mediaItemRepository.removeSongsFromPlaylist(params.getMediaItemsIds(), playlist.getId()));
    }
}
