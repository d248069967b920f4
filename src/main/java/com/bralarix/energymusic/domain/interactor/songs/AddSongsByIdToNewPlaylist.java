/*
 * Creates a playlist with a given name and then fills it with songs looked up by id and source.
 * The chain runs in a fixed order: create the playlist, read its current songs, resolve the
 * requested songs, then add their ids starting at an offset equal to that song count. Each step
 * starts only after the previous one emits, so an error from any repository call ends the
 * completable before any later call is made.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AddSongsByIdToNewPlaylist extends AddMediaItemsByIdToNewPlaylist<AddSongsByIdToNewPlaylist.Params> {

    @Inject
    public AddSongsByIdToNewPlaylist(@Nullable IMediaItemRepository mediaItemRepository,
                                     ThreadExecutor executor, PostExecutionThread thread) {
        super(mediaItemRepository, executor, thread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddSongsByIdToNewPlaylist.Params params) {
        return mediaItemRepository.createPlaylist(params.getName())
                .flatMapCompletable(playlist -> mediaItemRepository.getPlaylistSongs(playlist.getId())
                        .flatMapCompletable(playlistSongs -> mediaItemRepository.getSongsById(params.getMediaItemsIds(), params.getMediaItemsSources())
                                .flatMapCompletable(feedback -> {

                                    // Ids are copied in the order the repository returned the
                                    // songs: songs with ids 7 and 3 give {7, 3}, and an empty
                                    // result gives an empty array.
                                    long[] songsIds = new long[(int) feedback.size()];

                                    for (int i = 0; i < feedback.size(); i++) {
                                        Song song = feedback.get(i);
                                        songsIds[i] = song.getId();
                                    }

                                    // New songs are appended after the ones already in the playlist
                                    return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistSongs.size());
                                })));
    }

    /**
     * Holds the request. The id and source arrays are handed together to getSongsById, and the
     * name goes to createPlaylist. The arrays are stored as given, not copied, so later changes by
     * the caller show through.
     */
    public static final class Params {
        protected long[] mediaItemsIds;
        protected int[] mediaItemsSources;
        protected String name;

        private Params(long[] mediaItemsIds, int[] mediaItemsSources, String name) {
            this.mediaItemsIds = mediaItemsIds;
            this.mediaItemsSources = mediaItemsSources;
            this.name = name;

        }

        public static AddSongsByIdToNewPlaylist.Params forMediaItems(long[] mediaItemsIds, int[] mediaItemsSources, String name) {
            return new AddSongsByIdToNewPlaylist.Params(mediaItemsIds, mediaItemsSources, name);
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }

        public int[] getMediaItemsSources() {
            return mediaItemsSources;
        }

        public String getName() {
            return name;
        }

    }

}
