/*
 * Use case that sets a timer on the current player. Params, created through forTime, holds a long
 * that is passed unchanged to the player's setTimer.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetTimer extends PlayerControl<SetTimer.Params> {

    @Inject
    public SetTimer(IPlayerWarpper warpper, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(warpper, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // Fetches the current player from the wrapper and returns the Completable from its
        // setTimer, given the stored time.
        return player.getPlayer().setTimer(params.getTime());
    }

    public static final class Params {

        /**
         * Passed unchanged to setTimer; no unit or range is enforced in this class.
         */
        private final long time;

        private Params(long time) {
            this.time = time;
        }

        public static Params forTime(long time){
            return new Params(time);
        }

        public long getTime(){
            return time;
        }
    }
}
