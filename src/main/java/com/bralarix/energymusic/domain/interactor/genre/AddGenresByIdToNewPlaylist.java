/*
 * Creates a new playlist named from the params and fills it with every song of the requested
 * genres, all as one Completable. The repository calls are nested, so each one starts only after
 * the one before it has emitted. The new playlist's id drives the lookup of its songs. That
 * playlist's current song count is then passed to addSongsToPlaylist along with the genre song
 * ids.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddGenresByIdToNewPlaylist
        extends AddMediaItemsByIdToNewPlaylist<AddMediaItemsByIdToNewPlaylist.Params> {

    @Inject
    public AddGenresByIdToNewPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        return mediaItemRepository.createPlaylist(params.getName()).flatMapCompletable(
                playlist -> mediaItemRepository.getPlaylistSongs(playlist.getId()).flatMapCompletable(
                        playlistSongs -> mediaItemRepository.getSongsByGenresIds(params.getMediaItemsIds()).flatMapCompletable(
                                genreSongs -> {
                                    // Copies each song's id into a primitive array in list order.
                                    // For example, songs with ids 7, 12 and 30 give {7, 12, 30},
                                    // and an empty genre result gives a zero-length array.
                                    long[] songsIds = new long[genreSongs.size()];
                                    for (int index = 0; index < genreSongs.size(); index++) {
                                        songsIds[index] = genreSongs.get(index).getId();
                                    }
                                    return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistSongs.size());
                                })));
    }
}
