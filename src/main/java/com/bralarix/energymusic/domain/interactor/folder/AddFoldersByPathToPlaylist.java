/*
 * Use case that appends every song under a set of folder paths and their subfolders to an existing
 * playlist chosen by id. It fetches the playlist, then its current songs for their count, then
 * scans the folders with source 0. It passes the collected ids and the count to
 * addSongsToPlaylist, and each step waits for the one before it.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByPathToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddFoldersByPathToPlaylist extends AddMediaItemsByPathToPlaylist<AddMediaItemsByPathToPlaylist.Params> {

    @Inject
    public AddFoldersByPathToPlaylist( IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(mediaItemRepository, threadExecutor, threadDePosting);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByPathToPlaylist.Params params) {
        // The playlist id given to later calls comes from the fetched playlist, not straight from
        // params.
        return mediaItemRepository.getPlaylistById(params.getPlaylistId()).flatMapCompletable(playlist -> {
            return mediaItemRepository.getPlaylistSongs(playlist.getId()).flatMapCompletable(songs -> {
                // Source is fixed at 0 here, the same as in the new-playlist case.
                return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getFolderPaths(),0).flatMapCompletable(mediaItems->{
                    // Every item must be a Song, or the cast throws ClassCastException; an empty
                    // folder scan yields an empty id array, which is still passed on.
                    long[] ids=new long[mediaItems.size()];
                    for(int i = 0; i< mediaItems.size(); i++) {
                        ids[i]=((Song)mediaItems.get(i)).getId();
                    }
                    // The existing song count goes along with the ids; for a playlist of 4 songs,
                    // 4 is passed.
                    return mediaItemRepository.addSongsToPlaylist(ids, playlist.getId(),songs.size());
                });
            });
        });
    }
}
