/*
 * Appends every song of the given albums to an existing playlist found by its id. The chain looks
 * up the playlist, reads its current songs, loads the album songs, then calls addSongsToPlaylist.
 * Each step waits for the one before it, and an error anywhere stops the chain.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddAlbumsByIdToPlaylist extends AddMediaItemsByIdToPlaylist<AddMediaItemsByIdToPlaylist.Params> {

    @Inject
    public AddAlbumsByIdToPlaylist(IMediaItemRepository mediaItemRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {

        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        return mediaItemRepository
                .getPlaylistById(params.getPlaylistId())
                .flatMapCompletable(playlist -> mediaItemRepository.getPlaylistSongs(playlist.getId())
                        .flatMapCompletable(playlistsongs -> mediaItemRepository.getSongsByAlbumsIds(params.getMediaItemsIds())
                                .flatMapCompletable(songslist -> {

                                    // Copies the ids into a primitive array in list order; a list
                                    // with ids 4 and 9 gives {4, 9}.
                                    long[] songsIds = new long[songslist.size()];

                                    for (int i = 0; i < songslist.size(); i++) {
                                        songsIds[i] = songslist.get(i).getId();
                                    }

                                    // The playlist's current song count is passed as the third
                                    // argument; for example, 7 for a playlist that already holds
                                    // seven songs.
                                    return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistsongs.size());
                                })));
    }
}
