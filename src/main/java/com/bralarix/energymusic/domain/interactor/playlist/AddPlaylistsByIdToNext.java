/*
 * Use case that fetches the songs belonging to the given playlist ids and has the player insert
 * them to play next. The repository lookup emits the songs, and flatMapCompletable turns each
 * emitted value into the player's addToNext Completable. The result completes once the lookup and
 * every insert have completed, and it fails if any of them fails.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * The Params type comes from the AddMediaItemsByIdToNext base class, and its getMediaItemsIds()
 * supplies the playlist ids.
 */
public class AddPlaylistsByIdToNext extends AddMediaItemsByIdToNext<AddMediaItemsByIdToNext.Params> {


    @Inject
    public AddPlaylistsByIdToNext(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        // getPlayer() is read inside the lambda, so the songs go to whichever player is set when
        // they arrive, not when the use case was built.
        return mediaItemRepository.getSongsByPlaylistsIds(params.getMediaItemsIds())
                .flatMapCompletable(mediaToPlay -> player.getPlayer().addToNext(mediaToPlay));
    }

}
