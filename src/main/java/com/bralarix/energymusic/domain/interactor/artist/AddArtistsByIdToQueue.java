/*
 * Appends every song of the requested artists to the end of the player's queue. The base class is
 * AddMediaItemsByIdToQueue, but the parameter type is AddMediaItemsByIdToNext.Params, and the
 * artist ids are read from it. The repository loads the songs for those ids, and the player's
 * addToQueue receives the list.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This use case adds a list of artists to the queue of the player
 */
public class AddArtistsByIdToQueue extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddArtistsByIdToQueue(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){

        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {

        // If the song lookup fails, the player is never called. An empty song list is still passed
        // on to addToQueue.
        return mediaItemRepository.getSongsByArtistsIds(params.getMediaItemsIds())
                .flatMapCompletable((artistsSongs)->player.getPlayer().addToQueue(artistsSongs));
    }
}
