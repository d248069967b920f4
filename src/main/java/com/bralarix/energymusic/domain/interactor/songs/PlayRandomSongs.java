/*
 * Use case that loads every song from the repository, sets them as the player's queue, turns on
 * shuffle and starts playing the queue. It completes when that chain completes. An error from the
 * song query or from any player step ends the chain.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class PlayRandomSongs extends PlayRandomMediaItems<Void> {

    @Inject
    public PlayRandomSongs(@Nullable IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * concatWith subscribes each step only after the previous one has completed. The queue is
     * therefore set before shuffle runs, and shuffle finishes before playback starts. Changing the
     * order would change which queue the shuffle and play steps work on.
     */
    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        return mediaItemRepository.getSongs().flatMapCompletable((List<Song> songs) -> {
            return player.getPlayer().setQueue(songs).concatWith(player.getPlayer().shuffle(true, true).concatWith(player.getPlayer().playQueue()));
        });
    }
}
