/*
 * Use case that sets the overall gain level on the current player. Params is built through
 * forGainLevel and carries a single short that is forwarded unchanged.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetGainLevel extends PlayerControl<SetGainLevel.Params> {

    @Inject
    public SetGainLevel(IPlayerWarpper warpper, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(warpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // With no current player nothing is applied, and the returned Completable completes at
        // once.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().setGainLevel(params.getLevel());
    }

    /**
     * Immutable holder for the level; its getter is package-private, limiting reads to
     * interactor.player.
     */
    public static final class Params {

        private final short level;

        private Params(short level) {
            this.level = level;
        }

        public static Params forGainLevel(short level) {
            return new Params(level);
        }

        short getLevel() {
            return level;
        }
    }
}
