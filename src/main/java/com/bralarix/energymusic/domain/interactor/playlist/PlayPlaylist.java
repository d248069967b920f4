/*
 * Plays every song of one playlist from the start. The songs of the playlist whose id is in the
 * params replace the player's queue, and then the queue is played. The injected constructor hands
 * the player, the repository and the executors to the base class.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayPlaylist extends PlayMediaItem<PlayMediaItem.Params> {

    @Inject
    public PlayPlaylist(IPlayerWarpper player, IMediaItemRepository mediaItemRepository,
                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // playQueue() is called when the lambda runs, but concatWith subscribes to it only after
        // setQueue completes, so the new queue is set before playback is requested. If the song
        // lookup or setQueue fails, the Completable ends with that error and playQueue is never
        // subscribed.
        return mediaItemRepository.getPlaylistSongs(params.getMediaItemId())
                .flatMapCompletable(mediaItems -> player.getPlayer().setQueue(mediaItems)
                        .concatWith(player.getPlayer().playQueue()));
    }
}
