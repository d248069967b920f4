/*
 * Loads every song of the given albums from the repository and hands the list to the player's
 * addToNext, completing when that Completable completes.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddAlbumsByIdToNext extends AddMediaItemsByIdToNext<AddMediaItemsByIdToNext.Params> {
    @Inject
    public AddAlbumsByIdToNext(IPlayerWarpper player,
                               IMediaItemRepository mediaItemRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(player,
                mediaItemRepository,
                threadExecutor,
                postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // player.getPlayer() runs inside the lambda, so it is read only once the songs arrive and
        // not when the use case is built. If the repository fails, the player is never called.
        return mediaItemRepository
                .getSongsByAlbumsIds(params.getMediaItemsIds())
                .flatMapCompletable(list -> player.getPlayer().addToNext(list));
    }
}
