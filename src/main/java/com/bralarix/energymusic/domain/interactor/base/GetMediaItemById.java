/*
 * Adds to GetMediaItem a parameter holder that pairs one media item id with an int source; it adds
 * no other state or behaviour.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class GetMediaItemById<T, Params> extends GetMediaItem<T, Params> {

    protected GetMediaItemById(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected long mediaItemId;

        protected int source;

        /**
         * Any id or source value is accepted, including zero or negative, and the private
         * constructor forces callers through forMediaItem.
         */
        private Params(long mediaItemId, int source) {
            this.mediaItemId = mediaItemId;
            this.source = source;
        }

        public static Params forMediaItem(long mediaItemId, int source) {
            return new Params(mediaItemId, source);
        }

        public long getMediaItemId() {
            return mediaItemId;
        }

        /**
         * Returned exactly as stored; no default or mapping is applied here.
         */
        public int getSource() {
            return source;
        }

    }

}
