/*
 * Resolves songs from ids and their sources and passes them to the player's addToQueue. It takes
 * the same request type as the play-next interactor, so callers build identical params for
 * queueing and for playing next.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AddSongsByIdToQueue extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddSongsByIdToQueue(@Nullable IPlayerWarpper playerWrapper,
                               IMediaItemRepository mediaItemRepository,
                               ThreadExecutor executor, PostExecutionThread thread) {
        super(playerWrapper, mediaItemRepository, executor, thread);
    }

    /**
     * The player is taken from the wrapper at the moment songs are emitted, and the whole emitted
     * list goes to addToQueue in one call. If the lookup fails, addToQueue is never called.
     */
    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        return mediaItemRepository.getSongsById(params.getMediaItemsIds(), params.getSources())
                .flatMapCompletable(songs -> player.getPlayer().addToQueue(songs));
    }

}
