/*
 * Base for player use cases that take media item ids together with int source values. It adds no
 * state of its own and gets the player wrapper and media-item repository from PlayMediaItem.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByIdToNext<Params> extends PlayMediaItem<Params> {

    protected AddMediaItemsByIdToNext(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    public static final class Params{

        /**
         * The field is final, but the array it points to is the caller's own and can still change.
         */
        private final long[] mediaItemsIds;

        private int[] sources;

        /**
         * Both arrays are kept by reference, and nothing checks that they are non-null or of equal
         * length.
         */
        private Params(long[] mediaItemsIds, int[] sources) {
            this.mediaItemsIds = mediaItemsIds;
            this.sources = sources;
        }

        public static Params forMediaItems(long[] mediaItemsIds, int[] sources){
            return new Params(mediaItemsIds, sources);
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }

        public int[] getSources() {
            return sources;
        }
    }

}
