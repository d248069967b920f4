/*
 * Extends GetMediaItem only with a Params type that carries one long parent id.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class GetMediaItemByParentId<T, Params> extends GetMediaItem<T, Params> {

    protected GetMediaItemByParentId(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected long parentId;

        private Params(long parentId) {
            this.parentId = parentId;
        }

        /**
         * The only way to build Params from outside; the parent id is stored as given, with no
         * range check, so zero or negative values pass through.
         */
        public static Params forMediaItem(long parentId) {
            return new Params(parentId);
        }

        public long getParentId() {
            return parentId;
        }

    }

}
