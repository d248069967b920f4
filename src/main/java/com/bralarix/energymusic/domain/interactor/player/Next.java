/*
 * Sends a skip-to-next command to the current player, or does nothing when the wrapper holds no
 * player.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * A Use Case that process the Next player Command to player through plugin
 * IPlayer
 *
 */
public class Next extends PlayerControl<Void>{

    @Inject
    public Next(IPlayerWarpper iPlayerWarpper,
                ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread){
        super(iPlayerWarpper, threadExecutor, postExecutionThread);
    }

    /**
     * With no player, the command is dropped and an already completed Completable is returned, so
     * callers see success rather than an error.
     */
    @Override
    protected Completable buildUseCaseCompletable(Void aVoid) {
        if(this.player.getPlayer() == null) return Completable.complete();
        return this.player.getPlayer().next();
    }
}
