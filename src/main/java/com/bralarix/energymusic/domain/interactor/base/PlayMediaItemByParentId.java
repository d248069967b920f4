/*
 * Base for player use cases whose input is one media item id together with the id of its parent;
 * it adds only that Params type to PlayMediaItem.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class PlayMediaItemByParentId<Params> extends PlayMediaItem<Params> {

    protected PlayMediaItemByParentId(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected long mediaItemId;

        protected long parentId;

        private Params(long mediaItemId, long parentId) {
            this.mediaItemId = mediaItemId;
            this.parentId = parentId;
        }

        /**
         * Both ids are stored as given; nothing ties the item to the parent or rejects zero or
         * negative values.
         */
        public static Params forMediaItem(long mediaItemId, long parentId) {
            return new Params(mediaItemId, parentId);
        }

        public long getMediaItemId() {
            return mediaItemId;
        }

        public long getParentId() {
            return parentId;
        }

    }

}
