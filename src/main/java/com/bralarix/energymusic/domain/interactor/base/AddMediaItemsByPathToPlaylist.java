/*
 * Base for completable use cases that take folder paths as strings plus a playlist id, holding the
 * media-item repository so that subclasses can do the work.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByPathToPlaylist<Params> extends CompletableUseCase<Params> {

    protected final IMediaItemRepository mediaItemRepository;

    protected AddMediaItemsByPathToPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params {

        protected String[] folderPaths;

        protected long playlistId;

        private Params(String[] folderPaths, long playlistId) {
            this.folderPaths = folderPaths;
            this.playlistId = playlistId;
        }

        /**
         * The first argument, named mediaItemsIds, is stored as folderPaths and read back through
         * getFolderPaths; the array is kept by reference and may be null or empty.
         */
        public static Params forMediaItems(String[] mediaItemsIds, long playlistId) {
            return new Params(mediaItemsIds, playlistId);
        }

        public String[] getFolderPaths() {
            return folderPaths;
        }

        /**
         * Returned exactly as passed to forMediaItems; no default is applied.
         */
        public long getPlaylistId() {
            return playlistId;
        }

    }

}
