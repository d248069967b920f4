/*
 * Abstract player use case that adds nothing to PlayMediaItem beyond a constructor passing the
 * player wrapper, repository and both executors up, so subclasses work with PlayMediaItem's
 * fields.
 */
package com.bralarix.energymusic.domain.interactor.base;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

public abstract class AddMediaItemsByIdToQueue<Params> extends PlayMediaItem<Params>{

    protected AddMediaItemsByIdToQueue(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

}
