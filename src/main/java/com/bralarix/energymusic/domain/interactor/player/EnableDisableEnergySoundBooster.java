/*
 * A player control that ignores its Void parameter and returns the current player's
 * switchEnergySoundBoosterState Completable.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class EnableDisableEnergySoundBooster extends PlayerControl<Void> {

    @Inject
    public EnableDisableEnergySoundBooster(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // getPlayer is called when the Completable is built, so the player must already be set at
        // that point. The returned Completable passes straight to the caller.
        return player.getPlayer().switchEnergySoundBoosterState();
    }
}
