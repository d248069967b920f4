/*
 * Starts playback of one genre: it loads the genre's songs, replaces the player's queue with them
 * and then plays that queue.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayGenre
        extends PlayMediaItem<PlayMediaItem.Params> {

    @Inject
    public PlayGenre(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // concatWith subscribes to playQueue only after setQueue completes, so the queue is set
        // before play is requested. If setQueue fails, playQueue never runs and the error ends the
        // Completable.
        return mediaItemRepository.getGenreSongs(params.getMediaItemId()).flatMapCompletable(
                songs -> player.getPlayer().setQueue(songs).concatWith(player.getPlayer().playQueue()));
    }
}
