/*
 * Abstract use-case base that adds no behaviour of its own: it extends PlayMediaItem with the same
 * type parameter and forwards its four collaborators upward.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

/**
 * Base class to play media items
 */

public abstract class PlayRandomMediaItems<Params> extends PlayMediaItem<Params> {

    /**
     * Protected, so only subclasses create it; the arguments reach the parent unchanged and in the
     * same order.
     */
    protected PlayRandomMediaItems(IPlayerWarpper player, IMediaItemRepository repositorio,  ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(player, repositorio, threadExecutor, threadDePosting);
    }
}
