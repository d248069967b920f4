/*
 * Extends GetMediaItem with a Params type holding one path string for subclasses to read.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class GetMediaItemByPath<T, Params> extends GetMediaItem<T, Params> {

    protected GetMediaItemByPath(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the sibling Params classes, this one is neither final nor privately constructed, so
     * it can be subclassed and created with new as well as through forMediaItem.
     */
    public static class Params {

        protected String path;

        public Params(String path) {
            this.path = path;
        }

        public static Params forMediaItem(String path) {
            return new Params(path);
        }

        public String getPath() {
            return path;
        }

    }

}
