/*
 * Appends every song of the requested genres to an existing playlist chosen by the id in the
 * params. The lookups are chained: the playlist comes first, then its current songs, then the
 * genre songs. Only then are the ids written, with the existing song count passed alongside.
 * Nothing is added until all three reads have emitted, and an error in any of them ends the
 * Completable.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddGenresByIdToPlaylist
        extends AddMediaItemsByIdToPlaylist<AddMediaItemsByIdToPlaylist.Params> {

    @Inject
    public AddGenresByIdToPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        return mediaItemRepository.getPlaylistById(params.getPlaylistId()).flatMapCompletable(
                playlist -> mediaItemRepository.getPlaylistSongs(playlist.getId()).flatMapCompletable(
                        playlistSongs -> mediaItemRepository.getSongsByGenresIds(params.getMediaItemsIds()).flatMapCompletable(
                                genreSongs -> {
                                    // Builds the id array in the same order as the genre song
                                    // list. For example, two songs with ids 4 and 9 give {4, 9},
                                    // and no songs give an empty array.
                                    long[] songsIds = new long[genreSongs.size()];
                                    for (int index = 0; index < genreSongs.size(); index++) {
                                        songsIds[index] = genreSongs.get(index).getId();
                                    }
                                    return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistSongs.size());
                                })));
    }
}
