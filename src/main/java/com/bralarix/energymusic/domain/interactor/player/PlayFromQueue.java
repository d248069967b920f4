/*
 * Asks the current player to start playback of the queue item named by the media item id in
 * PlayMediaItem.Params.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * A Use Case that process the PlayFromQueue player Command to player through plugin
 * IPlayer
 *
 */
public class PlayFromQueue extends PlayMediaItem<PlayMediaItem.Params> {

    /**
     * The media repository is handed to the base class; this class does not use it itself.
     */
    @Inject
    public PlayFromQueue(IPlayerWarpper iPlayerWarpper,
                         IMediaItemRepository iMediaItemRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread){
        super(iPlayerWarpper, iMediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * With no player present, completes at once without playing. Otherwise the id from params goes
     * straight to playFromQueue, and its Completable is returned.
     */
    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        if(this.player.getPlayer() == null) return Completable.complete();
        return this.player.getPlayer().playFromQueue(params.getMediaItemId());
    }
}
