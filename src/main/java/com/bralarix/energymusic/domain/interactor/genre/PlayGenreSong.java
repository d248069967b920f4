/*
 * Plays a chosen song within its genre: it loads all songs of the parent genre from the params,
 * makes them the player's queue, then starts playing from the item with the given id.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayGenreSong
        extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayGenreSong(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The parent id selects the genre and the media item id picks the starting song.
        // playFromQueue is subscribed only after setQueue completes, so it runs against the queue
        // just set. An error from setQueue skips it.
        return mediaItemRepository.getGenreSongs(params.getParentId()).flatMapCompletable(
                songs -> player.getPlayer().setQueue(songs).concatWith(player.getPlayer().playFromQueue(params.getMediaItemId())));
    }
}
