/*
 * Removes songs from the playlist whose title is exactly "$favorite", matching songs by hash id.
 * The chain fetches every playlist and picks the favourite by title, then loads that playlist
 * again by its id and then loads its songs. Each matching song's hash id is translated into the
 * song's own entry id within the playlist, and those entry ids go to the repository's removal
 * call. The inner lambdas run only when the upstream sources emit after the Completable is
 * subscribed.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToFavourite;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Extends the add-to-favourite base only for its repository field and Params type. Params supplies
 * the hash ids through getSongsIds().
 */
public class RemoveSongsByIdFromFavourite extends AddMediaItemsByIdToFavourite<AddMediaItemsByIdToFavourite.Params> {

    @Inject
    protected RemoveSongsByIdFromFavourite(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        return mediaItemRepository.getPlaylists().flatMapCompletable(playlists -> {
            MediaItem favorite = null;
            // The loop has no break, so if several playlists share the title, the last one in the
            // list is used.
            for (Playlist item : playlists) {
                if (item.getTitle().equals("$favorite")) {
                    favorite = item;
                }
            }
            return mediaItemRepository.getPlaylistById(favorite.getId()).flatMapCompletable(playlist -> mediaItemRepository.getPlaylistSongs(playlist.getId()).flatMapCompletable(songs -> {
                List<Long> songs2Remove = new ArrayList<>();
                // Scans songs times ids. The inner break stops at the first matching id, so a song
                // entry is added once even if params repeat an id. Example: hash ids [7, 9, 7] in
                // the playlist and params [7] give two entry ids, one for each occurrence of 7.
                for(int i=0; i < songs.size();i++){
                    for(int j=0; j < params.getSongsIds().length;j++){
                        if(((Song) songs.get(i)).getHashId() == params.getSongsIds()[j]){
                            // Removal works by the song's id within the playlist, so the hash id
                            // is used only for matching.
                            songs2Remove.add(((Song) songs.get(i)).getIdInPlaylist());
                            break;
                        }
                    }
                }
                // Unboxes into long[] because removeSongsFromPlaylist takes a primitive array.
                // When nothing matched, an empty array is passed on.
                long[] ids = new long[songs2Remove.size()];
                for(int j=0;j<songs2Remove.size();j++) ids[j] = songs2Remove.get(j);
                return mediaItemRepository.removeSongsFromPlaylist(ids, playlist.getId());
            }));
        });
    }
}
