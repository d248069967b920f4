/*
 * Plays a chosen song within a folder listing. The repository's getFoldersSongs result for the
 * given paths becomes the player's queue, and playback is then requested from the song id carried
 * in Params. The player, repository and scheduling come from PlayMediaItemsByPaths, and
 * PlayRandomFolderSong reuses this Params type.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayFolderSong extends PlayMediaItemsByPaths<PlayFolderSong.Params> {

    @Inject
    public PlayFolderSong(IPlayerWarpper playerWrapper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWrapper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // playFromQueue is subscribed only after setQueue completes, so the song id reaches the
        // player once the new queue is set; a failing setQueue skips it and the error ends the
        // chain.
        return mediaItemRepository.getFoldersSongs(params.getPaths(), params.getSource())
                .flatMapCompletable(songs ->
                        player.getPlayer().setQueue(songs)
                                .concatWith(player.getPlayer().playFromQueue(params.getSongId())));
    }

    public final static class Params {

        private String[] paths;
        private long songId;
        private int source;

        /**
         * The constructor is protected, but the class is final, so outside code in other packages
         * has to go through forMediaItem.
         */
        protected Params(String[] paths, long songId, int source) {
            this.paths = paths;
            this.songId = songId;
            this.source = source;
        }

        public static Params forMediaItem(String[] paths, long id, int source) {
            return new Params(paths, id, source);
        }

        /**
         * This getter is package-private, which lets PlayRandomFolderSong, in the same package,
         * read the id while code outside the package cannot.
         */
        long getSongId() {
            return songId;
        }

        public String[] getPaths() {
            return paths;
        }

        public int getSource() {
            return source;
        }
    }
}
