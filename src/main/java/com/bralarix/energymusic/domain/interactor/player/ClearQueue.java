/*
 * A player control that takes no parameters and returns the current player's clearQueue
 * Completable.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ClearQueue extends PlayerControl<Void> {

    @Inject
    public ClearQueue(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // getPlayer is read when the Completable is built. The player's Completable is returned
        // unchanged, so its completion and errors reach the subscriber directly.
        return player.getPlayer().clearQueue();
    }
}
