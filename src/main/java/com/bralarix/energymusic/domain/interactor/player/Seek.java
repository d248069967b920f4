/*
 * Use case that moves playback to a given time through the current player exposed by the
 * IPlayerWarpper kept in PlayerControl. Its Params has a private constructor, so callers must
 * build it with Params.forTime.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayerControl;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class Seek extends PlayerControl<Seek.Params> {

    @Inject
    public Seek(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // With no current player there is nothing to seek, so the use case completes at once
        // instead of failing. The check runs each time the Completable is built, not at
        // construction.
        if (player.getPlayer() == null) {
            return Completable.complete();
        } else {
            return player.getPlayer().seek(params.getTime());
        }
    }

    public static final class Params {

        /**
         * Passed unchanged to seek; no unit or range is enforced here.
         */
        private final double time;

        private Params(double time) {
            this.time = time;
        }

        public static Params forTime(double time){
            return new Params(time);
        }

        public double getTime(){
            return time;
        }
    }
}
