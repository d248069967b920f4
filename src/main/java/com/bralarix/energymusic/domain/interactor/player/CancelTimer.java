/*
 * A player control that calls setTimer with 0L on the current player. If there is no player, it
 * completes at once.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class CancelTimer extends PlayerControl<Void> {

    @Inject
    public CancelTimer(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // This check runs when the Completable is built. A missing player then gives an immediate
        // completion instead of a null dereference.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().setTimer(0L);
    }
}
