/*
 * Resolves songs from ids and their sources and passes the resulting list to the player's
 * addToNext in one call.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddSongsByIdToNext extends AddMediaItemsByIdToNext<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddSongsByIdToNext(IPlayerWarpper playerWrapper,
                              IMediaItemRepository mediaItemRepository,
                              ThreadExecutor executor, PostExecutionThread thread) {
        super(playerWrapper, mediaItemRepository, executor, thread);
    }

    /**
     * The lookup must emit before the player is reached. The player is fetched anew from the
     * wrapper each time songs arrive, and a lookup error skips the player call entirely.
     */
    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        return mediaItemRepository.getSongsById(params.getMediaItemsIds(), params.getSources())
                .flatMapCompletable(songs -> player.getPlayer().addToNext(songs));
    }

}
