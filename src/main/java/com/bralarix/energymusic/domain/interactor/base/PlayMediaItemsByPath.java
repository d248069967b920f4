/*
 * Base for player use cases that take a single path string, adding only that Params type to
 * PlayMediaItem's player wrapper and repository.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class PlayMediaItemsByPath<Params> extends PlayMediaItem<Params> {

    protected PlayMediaItemsByPath(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params {

        protected String path;

        private Params(String path) {
            this.path = path;
        }

        /**
         * The only public way to build Params; the path is stored unchecked, so null or empty
         * strings are passed on as given.
         */
        public static Params forMediaItem(String path) {
            return new Params(path);
        }

        public String getPath() {
            return path;
        }

    }

}
