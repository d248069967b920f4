/*
 * Creates a playlist with the given name and fills it with the songs of the requested artists,
 * returned as one Completable on the shared repository. The steps run strictly in order.
 * createPlaylist produces the playlist, then that playlist's current songs are fetched, then the
 * artists' songs are loaded. Their ids are copied into a long array and handed to
 * addSongsToPlaylist with the playlist id.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This use case adds a list of artists to a new playlist
 */
public class AddArtistsByIdToNewPlaylist extends AddMediaItemsByIdToNewPlaylist<AddMediaItemsByIdToNewPlaylist.Params> {

    @Inject
    public AddArtistsByIdToNewPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread){

        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {

        // Each step is nested inside the previous flatMapCompletable so that the playlist and its
        // song list stay in scope at the end. An error at any step ends the Completable with that
        // error, and the later steps never run.
        return mediaItemRepository.createPlaylist(params.getName())
                .flatMapCompletable((playlist)->mediaItemRepository.getPlaylistSongs(playlist.getId())
                        .flatMapCompletable((playlistSongs)-> mediaItemRepository.getSongsByArtistsIds(params.getMediaItemsIds())
                                .flatMapCompletable((artistsSongs)->
                                {
                                    // Copies one id per song in list order. For example, songs
                                    // with ids 7, 3 and 9 give {7, 3, 9}, and an empty song list
                                    // gives an empty array.
                                    long[] artistSongIds = new long[artistsSongs.size()];
                                    for(int i=0;i<artistsSongs.size();i++){
                                        artistSongIds[i] = artistsSongs.get(i).getId();
                                    }

                                    // The third argument is the number of songs the new playlist
                                    // held when they were fetched a few steps earlier.
                                    return mediaItemRepository.addSongsToPlaylist(artistSongIds,playlist.getId(),playlistSongs.size());
                                })));
    }
}
