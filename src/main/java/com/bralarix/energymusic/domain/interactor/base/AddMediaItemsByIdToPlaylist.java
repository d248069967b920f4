/*
 * Base for completable use cases that take a set of media item ids and one playlist id, with the
 * media-item repository stored for subclasses to use in their own implementation.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByIdToPlaylist<Params> extends CompletableUseCase<Params> {

    protected final IMediaItemRepository mediaItemRepository;

    protected AddMediaItemsByIdToPlaylist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params {

        protected long[] mediaItemsIds;

        /**
         * A plain long with no special handling here, so any value, including zero or negative, is
         * passed on as given.
         */
        protected long playlistId;

        private Params(long[] mediaItemsIds, long playlistId) {
            this.mediaItemsIds = mediaItemsIds;
            this.playlistId = playlistId;
        }

        /**
         * The only public way to build Params, since the constructor is private; the id array is
         * kept as the same reference.
         */
        public static Params forMediaItems(long[] mediaItemsIds, long playlistId) {
            return new Params(mediaItemsIds, playlistId);
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }

        public long getPlaylistId() {
            return playlistId;
        }

    }

}
