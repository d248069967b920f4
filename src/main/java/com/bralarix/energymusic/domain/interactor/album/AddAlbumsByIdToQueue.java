/*
 * Loads every song of the given albums from the repository and hands the list to the player's
 * addToQueue, completing when the player's Completable completes.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Its parameter type is AddMediaItemsByIdToNext.Params, the same params class the add-to-next use
 * case reads album ids from.
 */
public class AddAlbumsByIdToQueue extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {
    @Inject
    public AddAlbumsByIdToQueue(IPlayerWarpper player,
                                IMediaItemRepository mediaItemRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(player,
                mediaItemRepository,
                threadExecutor,
                postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        // player.getPlayer() is called inside the lambda, so the player is read only after the
        // songs load. A repository error skips the player call entirely.
        return mediaItemRepository
                .getSongsByAlbumsIds(params.getMediaItemsIds())
                .flatMapCompletable(list -> player.getPlayer().addToQueue(list));
    }
}
