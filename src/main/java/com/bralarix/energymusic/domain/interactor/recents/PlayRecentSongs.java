/*
 * Starts playback of one chosen recent song. Each song list from the repository replaces the
 * player queue, and playback then begins at the queue entry whose id the params carry.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class PlayRecentSongs extends PlayMediaItem<PlayMediaItem.Params> {

    @Inject
    public PlayRecentSongs(@Nullable IPlayerWarpper warpper,
                           IMediaItemRepository mediaItemRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(warpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // params must be non-null because its id is read inside the lambda. playFromQueue is
        // subscribed only after setQueue completes, so it runs against the queue just set, and an
        // error from either step fails the Completable.
        return mediaItemRepository.getRecentSongs()
                .flatMapCompletable(songs -> player.getPlayer().setQueue(songs)
                                                .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId())));

    }
}
