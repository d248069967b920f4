/*
 * Abstract base for completable use cases that act on the player; it keeps the player wrapper for
 * subclasses and passes both executors to CompletableUseCase.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

/**
 * Accion para ejecutar sobre el reproductor
 */

public abstract class PlayerControl<T> extends CompletableUseCase<T> {

    /**
     * Final and set once in the constructor, so subclasses always see the wrapper given at
     * construction.
     */
    protected final IPlayerWarpper player;

    protected PlayerControl(IPlayerWarpper player, ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(threadExecutor, threadDePosting);
        this.player = player;
    }
}
