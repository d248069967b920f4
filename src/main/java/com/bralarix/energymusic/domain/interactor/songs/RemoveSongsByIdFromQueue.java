/*
 * Removes a song from the active player's play queue. It reaches the player through the injected
 * wrapper, and when the wrapper holds no player it completes at once and does nothing.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Extends the add-to-queue base for its player wrapper field and constructor, but declares the
 * add-to-next Params type.
 */
public class RemoveSongsByIdFromQueue extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {

    @Inject
    protected RemoveSongsByIdFromQueue(IPlayerWarpper warpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(warpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        // With no player there is no queue to change, so the call ends as a successful no-op
        // instead of an error.
        if(this.player.getPlayer() == null){
            return Completable.complete();
        }
        // Only the first id is passed on, and later ids are ignored. For ids [12, 15], only 12 is
        // sent to removeSongByIdFromQueue.
        return this.player.getPlayer().removeSongByIdFromQueue(params.getMediaItemsIds()[0]);
    }
}
