/*
 * Base for completable use cases that act on a set of media item ids through the media-item
 * repository. It holds the repository and an id-array parameter type, and subclasses supply the
 * actual operation.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByIdToFavourite<Params> extends CompletableUseCase<Params> {

    public static final String FAVORITE = "$favorite";

    protected final IMediaItemRepository mediaItemRepository;

    protected AddMediaItemsByIdToFavourite(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params {

        /**
         * The array passed to forMediaItems is stored as is, not copied, so later changes the
         * caller makes to it show through getSongsIds; a null array is accepted.
         */
        protected long[] songsIds;

        private Params(long[] songsIds) {
            this.songsIds = songsIds;
        }

        public static Params forMediaItems(long[] songsIds) {
            return new Params(songsIds);
        }

        public long[] getSongsIds() {
            return songsIds;
        }

    }


}
