/*
 * Plays a chosen song within its genre with shuffle on. The genre's songs become the queue,
 * shuffle is switched on, and playback then starts from the requested song. Each step waits for
 * the one before it to complete.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomGenreSong extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayRandomGenreSong(IPlayerWarpper player, IMediaItemRepository mediaItemRepository,
                               ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItemByParentId.Params params) {
        // The parent id selects the genre and the media item id selects the starting song.
        // playFromQueue runs only after setQueue and shuffle have completed, and getPlayer is read
        // when the song list arrives.
        return mediaItemRepository.getGenreSongs(params.getParentId())
                .flatMapCompletable(items -> player.getPlayer().setQueue(items)
                    .concatWith(player.getPlayer().shuffle(true, true)
                        .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId()))));
    }
}
