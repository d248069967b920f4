/*
 * Use case that looks for the playlist titled "$favorite" among all playlists and emits that
 * playlist's songs. If no such playlist exists, it emits an empty list instead. Its base class
 * works with a parent id, but this class takes no params and finds the id itself by scanning the
 * playlists.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetSongsFromFavourite extends GetMediaItemByParentId<List<Song>, Void> {

    @Inject
    public GetSongsFromFavourite(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Void params) {
        // flatMap runs the lookup again for each playlist list the repository emits. Each emission
        // therefore produces its own song stream.
        return mediaItemRepository.getPlaylists().flatMap((List<Playlist> playlists) -> {
            Playlist favouritePlaylist = null;

            // The loop does not stop at the first match. If two playlists share the title, the
            // last one in the list is used.
            for (Playlist playlist : playlists) {
                if (playlist.getTitle().equals("$favorite")) {
                    favouritePlaylist = playlist;
                }
            }

            if (favouritePlaylist != null) {
                return mediaItemRepository.getPlaylistSongs(favouritePlaylist.getId());
            } else {
                // Emitting an empty list means subscribers still receive a value when the
                // favourites playlist does not exist.
                return Observable.just(new ArrayList<>());
            }
        });
    }
}
