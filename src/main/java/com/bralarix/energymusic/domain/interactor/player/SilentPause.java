/*
 * Player use case that pauses the current player by calling pause(false) and returns that
 * Completable, or completes at once when no player is set.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SilentPause extends PlayerControl<Void> {
    @Inject
    public SilentPause(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void aVoid) {
        // A missing player makes the pause a no-op that still completes normally, so subscribers
        // never see an error for this case.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        // The false flag is passed straight through, and its effect is decided by the player's
        // pause method.
        return player.getPlayer().pause(false);
    }
}
