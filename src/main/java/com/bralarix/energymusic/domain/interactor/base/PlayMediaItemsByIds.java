/*
 * Base for player use cases that take parallel arrays of media item ids and int sources. It
 * extends PlayerControl directly rather than PlayMediaItem, so it declares its own media-item
 * repository field.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class PlayMediaItemsByIds<Params> extends PlayerControl<Params> {

    protected final IMediaItemRepository mediaItemRepository;

    protected PlayMediaItemsByIds(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper,threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params {

        protected long[] mediaItemsIds;

        protected int[] mediaItemSources;

        /**
         * The arrays are stored by reference, with no check for null; nothing here relates the two
         * arrays to each other, not even by length.
         */
        private Params(long[] mediaItemsIds, int[] mediaItemSources) {
            this.mediaItemsIds = mediaItemsIds;
            this.mediaItemSources = mediaItemSources;
        }

        /**
         * Named forMediaItem although it takes arrays; it is the only public way to build Params.
         */
        public static Params forMediaItem(long[] mediaItemsIds, int[] mediaItemSources) {
            return new Params(mediaItemsIds, mediaItemSources);
        }

        public int[] getMediaItemSources() {
            return this.mediaItemSources;
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }

    }

}
