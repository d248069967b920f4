/*
 * A player control that takes no parameters and calls switchAudioDeviceEqualizerState on the
 * current player. When there is no player, it completes without doing anything.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class EnableDisableAudioDeviceEQ extends PlayerControl<Void> {

    @Inject
    public EnableDisableAudioDeviceEQ(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // This check runs when the use case is built, not at subscription. A missing player gives
        // an empty completion and nothing is switched.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().switchAudioDeviceEqualizerState();
    }
}
