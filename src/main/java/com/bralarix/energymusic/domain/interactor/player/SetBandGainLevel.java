/*
 * Use case that sets the gain level of one equalizer band on the current player. Params, built
 * only through forBandLevel, carries the band index and the level, and the build step forwards
 * both unchanged.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetBandGainLevel extends PlayerControl<SetBandGainLevel.Params> {

    @Inject
    public SetBandGainLevel(IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(iPlayerWarpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // No current player means nothing to adjust, so an already-completed Completable is
        // returned instead of an error.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        // The band and level are forwarded as given; range checks, if any, belong to the player.
        return player.getPlayer().setBandGainLevel(params.getBand(), params.getGainLevel());
    }

    /**
     * Immutable pair of band index and gain. Its getters are package-private, so only classes in
     * interactor.player can read the values back.
     */
    public static final class Params {

        private final int band;
        private final short gainLevel;

        private Params(int band, short gainLevel) {
            this.band = band;
            this.gainLevel = gainLevel;
        }

        public static Params forBandLevel(int band, short gainLevel) {
            return new Params(band, gainLevel);
        }

        int getBand(){
            return band;
        }

        short getGainLevel() {
            return gainLevel;
        }
    }
}
