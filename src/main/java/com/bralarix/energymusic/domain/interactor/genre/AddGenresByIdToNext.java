/*
 * Looks up all songs of the genres whose ids are in the params and hands them to the player to be
 * placed next. It completes when the player's addToNext Completable completes.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddGenresByIdToNext
        extends AddMediaItemsByIdToNext<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddGenresByIdToNext(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The player is fetched through the wrapper inside the lambda, so the player returned when
        // the songs arrive receives them, not one captured at construction.
        return mediaItemRepository.getSongsByGenresIds(params.getMediaItemsIds()).flatMapCompletable(songs -> player.getPlayer().addToNext(songs));
    }
}
