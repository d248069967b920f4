/*
 * Turns each song list emitted by the repository into one player Completable. The chain sets the
 * queue first, then shuffles, and only after that starts playback. The player comes from the
 * PlayRandomMediaItems base, which also receives the executors.
 */
package com.bralarix.energymusic.domain.interactor.recents;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * Replaces the player queue with the recent songs from the repository and starts shuffled playback.
 */
public class PlayRandomRecentSongs extends PlayRandomMediaItems<Void>{

    @Inject
    public PlayRandomRecentSongs(@Nullable IPlayerWarpper warpper,
                                 IMediaItemRepository mediaItemRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(warpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        return mediaItemRepository.getRecentSongs()
                .flatMapCompletable(songs -> {
                    // concatWith subscribes to the next step only after the previous one
                    // completes, so a failing setQueue keeps shuffle and playQueue from running.
                    return player.getPlayer().setQueue(songs)
                            .concatWith(player.getPlayer().shuffle(true, true)
                                    .concatWith(player.getPlayer().playQueue()));
                });

    }
}
