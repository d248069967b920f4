/*
 * Base for completable use cases that take media item ids plus a playlist name and work through
 * the media-item repository held here; subclasses implement the operation itself.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByIdToNewPlaylist<Params> extends CompletableUseCase<Params> {

    protected final IMediaItemRepository mediaItemRepository;

    protected AddMediaItemsByIdToNewPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params {

        protected long[] mediaItemsIds;

        protected String playlistName;

        /**
         * Neither argument is checked: a null or empty id array and a null or empty name are
         * stored unchanged, and the array is kept by reference.
         */
        private Params(long[] mediaItemsIds, String playlistName) {
            this.mediaItemsIds = mediaItemsIds;
            this.playlistName = playlistName;
        }

        /**
         * The only way to build Params from outside, because the constructor is private.
         */
        public static Params forMediaItems(long[] mediaItemsIds, String playlistName) {
            return new Params(mediaItemsIds, playlistName);
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }

        public String getName() {
            return playlistName;
        }

    }


}
