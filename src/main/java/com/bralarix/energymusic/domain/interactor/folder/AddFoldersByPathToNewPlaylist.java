/*
 * Use case that creates a named playlist and fills it with every song found under a set of folder
 * paths and their subfolders. It chains repository calls in strict order: the new playlist
 * supplies the id, its current songs supply a count, and the folder scan supplies the song ids.
 * These are then written in one addSongsToPlaylist call. The Completable finishes when that write
 * finishes, and an error at any step stops the chain.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByPathToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddFoldersByPathToNewPlaylist extends AddMediaItemsByPathToPlaylist<AddFoldersByPathToNewPlaylist.Params> {

    @Inject
    public AddFoldersByPathToNewPlaylist( IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(mediaItemRepository, threadExecutor, threadDePosting);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddFoldersByPathToNewPlaylist.Params params) {
        // Each step runs only after the previous Single emits, because the later calls need the
        // playlist id from createPlaylist.
        return mediaItemRepository.createPlaylist(params.getName()).flatMapCompletable(playlist -> {
            // Reads the playlist's songs just for their count, which is passed to the final write.
            return mediaItemRepository.getPlaylistSongs(playlist.getId()).flatMapCompletable(songs -> {
                // Source 0 is fixed here, unlike the queue and next variants, which take it from
                // their params.
                return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getFolderPaths(),0).flatMapCompletable(mediaItems->{
                    // Each item must be a Song, or the cast throws ClassCastException and the
                    // Completable errors. For three songs with ids 5, 9 and 12, the array becomes
                    // {5, 9, 12} in scan order; an empty scan gives an empty array.
                    long[] ids=new long[mediaItems.size()];
                    for(int i = 0; i< mediaItems.size(); i++) {
                        ids[i]=((Song)mediaItems.get(i)).getId();
                    }
                    // The third argument is the existing song count; for example, a playlist
                    // already holding 2 songs passes 2.
                    return mediaItemRepository.addSongsToPlaylist(ids, playlist.getId(),songs.size());
                });
            });
        });
    }

    /**
     * Holds the folder paths and playlist name; it has no checks, so null or empty values reach
     * the repository unchanged.
     */
    public static final class Params {
        protected String[] folderPaths;
        protected String name;

        private Params(String[] folderPaths, String name) {
            this.folderPaths = folderPaths;
            this.name = name;
        }

        /**
         * The array is stored by reference, so later changes by the caller show up in the params.
         */
        public static Params forMediaItems(String[] folderPaths,String name) {
            return new Params(folderPaths,name);
        }

        public String[] getFolderPaths() {
            return folderPaths;
        }

        public String getName() {
            return name;
        }
    }
}
