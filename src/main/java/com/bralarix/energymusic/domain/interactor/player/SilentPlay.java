/*
 * Player use case that starts the current player through play(false) and returns the player's
 * Completable, or an already-completed Completable when there is no player.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SilentPlay extends PlayerControl<Void> {
    @Inject
    public SilentPlay(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void aVoid) {
        // Checking for null first means the use case ends quietly, with no error, when no player
        // has been attached to the wrapper.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        // The false argument reaches the player unchanged, and its meaning is set by the player's
        // play method.
        return player.getPlayer().play(false);
    }
}
