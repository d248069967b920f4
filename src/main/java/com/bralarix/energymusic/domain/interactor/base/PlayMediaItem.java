/*
 * Base for player use cases that need the media-item repository in addition to the player wrapper
 * held by PlayerControl; AddMediaItemsByIdToNext, AddMediaItemsByIdToQueue,
 * PlayMediaItemByParentId, PlayMediaItemsByPath and PlayMediaItemsByPaths all extend it.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class PlayMediaItem<Params> extends PlayerControl<Params> {

    protected final IMediaItemRepository mediaItemRepository;

    /**
     * The player wrapper and executors go to PlayerControl first, as Java requires, and then the
     * repository is stored for subclasses.
     */
    protected PlayMediaItem(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, threadExecutor, postExecutionThread);
        this.mediaItemRepository = mediaItemRepository;
    }

    public static final class Params{

        protected long mediaItemId;

        private Params(long mediaItemId) {
            this.mediaItemId = mediaItemId;
        }

        public static Params forMediaItem(long mediaItemId){
            return new Params(mediaItemId);
        }

        public long getMediaItemId() {
            return mediaItemId;
        }
    }

}
