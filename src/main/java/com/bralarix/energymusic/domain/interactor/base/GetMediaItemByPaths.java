/*
 * Extends GetMediaItem with a Params type that carries an array of path strings.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class GetMediaItemByPaths<T, Params> extends GetMediaItem<T, Params> {

    protected GetMediaItemByPaths(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected String[] paths;

        /**
         * The constructor is public, so new Params(paths) and forMediaItem(paths) are
         * interchangeable; the array is kept by reference, so caller edits after construction show
         * through getPaths.
         */
        public Params(String[] paths) {
            this.paths = paths;
        }

        public static Params forMediaItem(String[] paths) {
            return new Params(paths);
        }

        public String[] getPaths() {
            return paths;
        }

    }

}
