/*
 * Use case that applies a reverb setting to the current player. Params, built via forReverb,
 * carries an int id that is forwarded unchanged to the player's setReverb.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetReverb extends PlayerControl<SetReverb.Params> {

    @Inject
    public SetReverb(IPlayerWarpper warpper, ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread) {
        super(warpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // If no player is active there is nothing to configure, so the use case completes at once
        // instead of erroring.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().setReverb(params.getReverbId());
    }

    /**
     * Immutable holder for one reverb id; the getter is package-private, so only interactor.player
     * reads it.
     */
    public static final class Params {

        private final int reverbId;

        private Params(int reverbId) {
            this.reverbId = reverbId;
        }

        public static Params forReverb(int reverbId){
            return new Params(reverbId);
        }

        int getReverbId() {
            return reverbId;
        }
    }
}
