/*
 * A player control that ignores its Void parameter and delegates to switchEqualizerState on the
 * current player.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class EnableDisableEqualizer extends PlayerControl<Void> {

    @Inject
    public EnableDisableEqualizer(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // The player is read at build time, and the result of switchEqualizerState is returned
        // without extra steps.
        return player.getPlayer().switchEqualizerState();
    }
}
