/*
 * Use case that applies a bass boost level to the current player. Params is built only through
 * forLevel, and the stored short is passed on unchanged.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetBassBoostLevel extends PlayerControl<SetBassBoostLevel.Params> {

    @Inject
    public SetBassBoostLevel(IPlayerWarpper playerWarpper, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(playerWarpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // If the wrapper has no player yet, the use case completes immediately instead of failing.
        if (player.getPlayer() == null) {
            return Completable.complete();
        }
        return player.getPlayer().setBassBoostLevel(params.getLevel());
    }

    /**
     * Holds one short level; getLevel is package-private, so the value is read back only inside
     * interactor.player.
     */
    public static final class Params {

        private final short level;

        private Params(short level) {
            this.level = level;
        }

        public static Params forLevel(short level){
            return new Params(level);
        }

        short getLevel() {
            return level;
        }
    }
}
