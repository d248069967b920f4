/*
 * Appends every song of the requested artists to an existing playlist, returned as one
 * Completable. The playlist is looked up by id, then its current songs are fetched, then the
 * artists' songs are loaded. The artists' song ids are copied into a long array and passed to
 * addSongsToPlaylist together with the playlist's id and current song count.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This use case adds artists by id to a user playlist
 */
public class AddArtistsByIdToPlaylist extends AddMediaItemsByIdToPlaylist<AddMediaItemsByIdToPlaylist.Params> {


    @Inject
    public AddArtistsByIdToPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){

        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {

        // The playlist id is looked up first, and the id it returns is used in the later calls.
        // Each step is nested so that the playlist and its song list stay in scope for the last
        // call. Any error ends the chain.
        return mediaItemRepository.getPlaylistById(params.getPlaylistId())
                .flatMapCompletable((playlist)->mediaItemRepository.getPlaylistSongs(playlist.getId())
                        .flatMapCompletable((playlistSongs)-> mediaItemRepository.getSongsByArtistsIds(params.getMediaItemsIds())
                                .flatMapCompletable((artistsSongs)->
                                {
                                    // One id per song in list order. For example, two songs with
                                    // ids 12 and 5 give {12, 5}.
                                    long[] artistSongIds = new long[artistsSongs.size()];
                                    for(int i=0;i<artistsSongs.size();i++){
                                        artistSongIds[i] = artistsSongs.get(i).getId();
                                    }

                                    // The third argument is playlistSongs.size(), the number of
                                    // songs the playlist held when they were fetched. With 4 songs
                                    // already there, 4 is passed.
                                    return mediaItemRepository.addSongsToPlaylist(artistSongIds,playlist.getId(),playlistSongs.size());
                                })));
    }
}
