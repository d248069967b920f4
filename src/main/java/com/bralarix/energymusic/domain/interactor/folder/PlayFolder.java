/*
 * Starts playback of the songs the repository returns for a set of folder paths. The songs are
 * fetched with getFoldersAndSubFoldersSongs and loaded into the player's queue, and then playQueue
 * is requested. The player, repository and scheduling come from PlayMediaItemsByPaths, and the
 * Params type is also used by PlayRandomFolder.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayFolder extends PlayMediaItemsByPaths<PlayFolder.Params> {

    @Inject
    public PlayFolder(IPlayerWarpper playerWrapper, IMediaItemRepository mediaItemRepository,
                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWrapper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // concatWith subscribes to playQueue only after setQueue completes, so play is requested
        // once the new queue is in place; an error from setQueue ends the Completable without
        // calling playQueue, and each emitted song list runs this pair again.
        return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getPaths(), params.getSource())
                .flatMapCompletable(songs ->
                        player.getPlayer().setQueue(songs)
                                .concatWith(player.getPlayer().playQueue()));
    }

    /**
     * Can be created only through forMediaItem because the constructor is private. The paths array
     * is stored by reference, so later changes the caller makes to that array show through
     * getPaths.
     */
    public final static class Params {

        protected String[] paths;
        protected int source;

        private Params(String[] paths, int source) {
            this.paths = paths;
            this.source = source;
        }

        public static Params forMediaItem(String[] paths, int source) {
            return new Params(paths, source);
        }

        public String[] getPaths() {
            return paths;
        }

        public int getSource() {
            return source;
        }
    }

}
