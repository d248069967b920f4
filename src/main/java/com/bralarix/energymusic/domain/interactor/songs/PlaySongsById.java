/*
 * Use case that fetches songs by a set of ids and their sources, replaces the player's queue with
 * them and starts playing the queue. The ids and sources travel together in the nested Params
 * holder, which can only be built through forMediaItem.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByIds;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlaySongsById extends PlayMediaItemsByIds<PlaySongsById.Params> {

    @Inject
    public PlaySongsById(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * playQueue is subscribed only after setQueue completes, because concatWith chains them in
     * order. If the lookup or setQueue fails, playback never starts.
     */
    @Override
    protected Completable buildUseCaseCompletable(PlaySongsById.Params params) {
        return  mediaItemRepository.getSongsById(params.getMediaItemsIds(), params.getMediaItemSources()).flatMapCompletable(songs -> {
            return player.getPlayer().setQueue(songs).concatWith(player.getPlayer().playQueue());
        });
    }

    /**
     * Stores the two arrays as passed, without copying them. Any later change the caller makes to
     * those arrays shows through the getters.
     */
    public static final class Params {
        protected long[] mediaItemsIds;
        protected int[] mediaItemSources;

        /**
         * The constructor is private, so forMediaItem is the only way to create a Params.
         */
        private Params(long[] mediaItemsIds, int[] mediaItemSources) {
            this.mediaItemsIds = mediaItemsIds;
            this.mediaItemSources = mediaItemSources;
        }

        public static PlaySongsById.Params forMediaItem(long[] mediaItemsIds, int[] mediaItemSources) {
            return new PlaySongsById.Params(mediaItemsIds, mediaItemSources);
        }

        public int[] getMediaItemSources() {
            return mediaItemSources;
        }

        public long[] getMediaItemsIds() {
            return mediaItemsIds;
        }
    }
}
