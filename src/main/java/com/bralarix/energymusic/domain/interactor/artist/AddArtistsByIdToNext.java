/*
 * Adds every song of the requested artists right after the current position in the player's queue.
 * The repository loads the songs for the given artist ids. When that succeeds, the song list goes
 * to the player's addToNext, and its Completable becomes the result. The player and repository
 * come from the base class, which this constructor feeds.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This use case adds a list of artists to the next position in the playing queue.
 */
public class AddArtistsByIdToNext extends AddMediaItemsByIdToNext<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddArtistsByIdToNext(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){

        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {

        // An error from the song lookup stops the chain before the player is touched. An empty
        // result still reaches addToNext.
        return mediaItemRepository.getSongsByArtistsIds(params.getMediaItemsIds())
                .flatMapCompletable((artistsSongs)->player.getPlayer().addToNext(artistsSongs));
    }
}
