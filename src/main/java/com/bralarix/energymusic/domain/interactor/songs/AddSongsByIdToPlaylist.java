/*
 * Appends songs, looked up by id and source, to an existing playlist identified by id. It fetches
 * the playlist, reads its current songs, resolves the requested songs, and adds their ids at an
 * offset equal to the existing song count. Each repository call begins only after the previous one
 * emits, and an error at any step ends the completable without reaching the later ones.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToPlaylist;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AddSongsByIdToPlaylist extends AddMediaItemsByIdToPlaylist<AddSongsByIdToPlaylist.Params> {

    @Inject
    public AddSongsByIdToPlaylist(@Nullable IMediaItemRepository mediaItemRepository,
                                ThreadExecutor executor,
                                PostExecutionThread thread) {
        super(mediaItemRepository, executor, thread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The playlist id used by the following calls comes from the fetched playlist rather than
        // from the params, so the rest of the chain depends on this lookup succeeding first.
        return mediaItemRepository.getPlaylistById(params.getPlaylistId())
                .flatMapCompletable(playlist -> {
                    return mediaItemRepository.getPlaylistSongs(playlist.getId())
                            .flatMapCompletable(playlistSongs -> {
                                return mediaItemRepository.getSongsById(params.getMediaItemsIds(), params.getMediaItemsSources())
                                        .flatMapCompletable(feedback -> {

                                            // Song ids are collected in the order the repository
                                            // returns them. For example, if the playlist already
                                            // holds 4 songs and the lookup yields ids 12 and 9,
                                            // those two are added starting at offset 4.
                                            long[] songsIds = new long[(int) feedback.size()];

                                            for (int i = 0; i < feedback.size(); i++) {
                                                Song song = feedback.get(i);
                                                songsIds[i] = song.getId();
                                            }

                                            // New songs are appended after the ones already in the playlist
                                            return mediaItemRepository.addSongsToPlaylist(songsIds, playlist.getId(), playlistSongs.size());
                                        });
                            });
                });
    }

    /**
     * Request values: the id and source arrays go together to getSongsById, and the playlist id
     * goes to getPlaylistById. The arrays are stored by reference, not copied.
     */
    public static final class Params {

        protected long[] mediaItemsIds;
        protected int[] mediaItemsSources;
        protected long playlistId;

        private Params(long[]mediaItemsIds, int[] mediaItemsSources, long playlistId) {
            this.mediaItemsIds = mediaItemsIds;
            this.mediaItemsSources = mediaItemsSources;
            this.playlistId = playlistId;
        }

        public static AddSongsByIdToPlaylist.Params forMediaItems(long[]mediaItemsIds, int[] mediaItemsSources, long playlistId) {
            return new AddSongsByIdToPlaylist.Params(mediaItemsIds, mediaItemsSources, playlistId);
        }

        public long[]getMediaItemsIds() {
            return mediaItemsIds;
        }

        public int[] getMediaItemsSources() {
            return mediaItemsSources;
        }

        public long getPlaylistId() {
            return playlistId;
        }

    }

}
