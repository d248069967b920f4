/*
 * Adds songs to a favourites playlist marked by the title "$favorite", creating that playlist on
 * first use. It lists all playlists and picks the match. It then either appends the ids after that
 * playlist's current songs, or creates the playlist and inserts the ids from offset 0. Song ids
 * come straight from the params, with no lookup of song objects.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToFavourite;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AddSongsToFavourite extends AddMediaItemsByIdToFavourite<AddMediaItemsByIdToFavourite.Params> {

    @Inject
    public AddSongsToFavourite(@Nullable IMediaItemRepository mediaItemRepository,
                               ThreadExecutor executor, PostExecutionThread thread) {
        super(mediaItemRepository, executor, thread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToFavourite.Params params) {
        return mediaItemRepository.getPlaylists()
                .flatMapCompletable(playlists -> {

                    Playlist playlistFav = null;

                    // The scan has no early exit, so when several playlists carry that title, the
                    // last one in list order is chosen. An empty list leaves playlistFav null.
                    for (Playlist playlist : playlists) {
                        if (playlist.getTitle().equals("$favorite")) {
                            playlistFav = playlist;
                        }
                    }

                    // Reuse the favourites playlist if it exists, otherwise create it
                    if (playlistFav != null) {
                        // Copied into an effectively final local because playlistFav is reassigned
                        // in the loop and so cannot be captured by the lambda below.
                        Playlist favourite = playlistFav;
                        return mediaItemRepository.getPlaylistSongs(favourite.getId())
                                .flatMapCompletable(playlistSongs -> {
                                    // The offset equals the existing count: with 5 favourites
                                    // already present, the new ids start at position 5.
                                    return mediaItemRepository.addSongsToPlaylist(params.getSongsIds(), favourite.getId(), playlistSongs.size());
                                });
                    } else {
                        return mediaItemRepository.createPlaylist("$favorite")
                                .flatMapCompletable(newPlaylist -> {
                                    return mediaItemRepository.addSongsToPlaylist(params.getSongsIds(), newPlaylist.getId(), 0);
                                });
                    }
                });
    }

}
