/*
 * Player use case that asks the current player to shuffle and hands back the player's own
 * Completable, so the caller sees completion or failure from the player itself.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class Shuffle extends PlayerControl<Void> {
    @Inject
    public Shuffle(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void aVoid) {
        // With no player present there is nothing to shuffle, so an already-completed Completable
        // is returned instead of dereferencing null.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().shuffle();
    }
}
