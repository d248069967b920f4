/*
 * Creates a playlist with the given name and fills it with every song of the given albums, all as
 * one Completable. The steps run strictly in sequence through nested flatMapCompletable calls:
 * create the playlist, read its current songs, load the album songs, then add their ids. An error
 * at any step ends the chain and skips the steps after it.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddAlbumsByIdToNewPlaylist extends AddMediaItemsByIdToNewPlaylist<AddMediaItemsByIdToNewPlaylist.Params> {

    @Inject
    public AddAlbumsByIdToNewPlaylist(IMediaItemRepository mediaItemRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {

        return mediaItemRepository
                .createPlaylist(params.getName())
                .flatMapCompletable(playlist ->
                        mediaItemRepository.getPlaylistSongs(playlist.getId())
                                .flatMapCompletable(playlistsongs ->
                                        mediaItemRepository.getSongsByAlbumsIds(params.getMediaItemsIds())
                                                .flatMapCompletable(songslist -> {

                                                    // Copies the song ids into a primitive array in list
                                                    // order; for example, songs with ids 10, 11 and 12
                                                    // give {10, 11, 12}, and an empty song list gives a
                                                    // zero-length array.
                                                    long[] songsIds = new long[songslist.size()];

                                                    for (int i = 0; i < songslist.size(); i++) {
                                                        songsIds[i] = songslist.get(i).getId();
                                                    }

                                                    // The playlist's existing song count, read in the
                                                    // step before, is passed as the third argument.
                                                    return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistsongs.size());
                                                })
                                )
                );
    }
}
