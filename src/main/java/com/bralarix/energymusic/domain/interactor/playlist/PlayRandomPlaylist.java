/*
 * Plays a whole playlist in shuffled order. The songs of the playlist whose id is in the params
 * become the player's queue, shuffle is switched on, and the queue is played. The class extends
 * PlayRandomMediaItems but takes PlayMediaItem.Params, so callers pass only the playlist id.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomPlaylist extends PlayRandomMediaItems<PlayMediaItem.Params> {

    @Inject
    public PlayRandomPlaylist(IPlayerWarpper player, IMediaItemRepository mediaItemRepository,
                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItem.Params params) {
        // The nested concatWith runs the steps strictly in sequence: setQueue, then shuffle(true,
        // true), then playQueue. Each step is subscribed only after the one before it completes,
        // so the shuffle is applied after the new queue is set. An error in any step skips the
        // steps after it and fails the Completable.
        return mediaItemRepository.getPlaylistSongs(params.getMediaItemId())
                .flatMapCompletable(mediaItems -> player.getPlayer().setQueue(mediaItems)
                        .concatWith(player.getPlayer().shuffle(true, true)
                                .concatWith(player.getPlayer().playQueue())));
    }
}
