/*
 * Fetches the songs of all genres listed in the params and adds them to the player's queue,
 * completing when addToQueue does.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddGenresByIdToQueue
        extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddGenresByIdToQueue(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The parameter type is AddMediaItemsByIdToNext.Params, matching the class's type argument, so
     * callers build the same params object that AddGenresByIdToNext takes. The player is read
     * through the wrapper only once the songs have been emitted.
     */
    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        return mediaItemRepository.getSongsByGenresIds(params.getMediaItemsIds()).flatMapCompletable(songs -> player.getPlayer().addToQueue(songs));
    }
}
