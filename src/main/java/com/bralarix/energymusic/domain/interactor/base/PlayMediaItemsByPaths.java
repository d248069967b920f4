/*
 * Base for player use cases that take an array of path strings together with an array of int
 * sources, adding only that Params type to PlayMediaItem.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class PlayMediaItemsByPaths<Params> extends PlayMediaItem<Params> {

    protected PlayMediaItemsByPaths(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected String[] paths;

        protected int[] sources;

        /**
         * Both arrays are kept by the references passed in, without copying, and nothing checks
         * for null or that their lengths agree.
         */
        private Params(String[] paths, int[] sources) {
            this.paths = paths;
            this.sources = sources;
        }

        public static Params forMediaItem(String[] paths, int[] sources) {
            return new Params(paths, sources);
        }

        public String[] getPaths() {
            return paths;
        }

        /**
         * Returns the stored array itself, so a caller writing into it changes what later readers
         * see.
         */
        public int[] getSources() {
            return sources;
        }
    }

}
