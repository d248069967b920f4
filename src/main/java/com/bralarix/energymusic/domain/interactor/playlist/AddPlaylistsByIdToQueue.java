/*
 * Use case that loads the songs of the given playlist ids from the repository and appends them to
 * the player's queue through addToQueue. It extends the queue base class but reuses the Params
 * type from AddMediaItemsByIdToNext, so both playlist use cases take the same id list.
 * flatMapCompletable chains each emitted song list into its queue insert, and the result completes
 * when every insert does.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToNext;
import com.bralarix.energymusic.domain.interactor.base.AddMediaItemsByIdToQueue;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddPlaylistsByIdToQueue extends AddMediaItemsByIdToQueue<AddMediaItemsByIdToNext.Params> {

    @Inject
    public AddPlaylistsByIdToQueue(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(AddMediaItemsByIdToNext.Params params) {
        // The player is looked up only when the songs are emitted, so a player swapped in after
        // the use case is built still receives the songs.
        return mediaItemRepository.getSongsByPlaylistsIds(params.getMediaItemsIds())
                .flatMapCompletable(mediaQueue -> player.getPlayer().addToQueue(mediaQueue));
    }
}
