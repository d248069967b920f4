/*
 * Plays an album in shuffled order. It loads the album's songs using the media item id, sets them
 * as the player's queue, shuffles the queue, and then plays it.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomAlbum extends PlayRandomMediaItems<PlayMediaItem.Params> {

    @Inject
    public PlayRandomAlbum(IPlayerWarpper player, IMediaItemRepository repository,
                           ThreadExecutor executor, PostExecutionThread postExecutionThread) {
        super(player, repository, executor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItem.Params params) {
        // The three steps are chained with concatWith, so each is subscribed only after the
        // previous one completes. Shuffling before playQueue means playback begins on the
        // reordered queue, and a failure at any step stops the steps after it.
        return mediaItemRepository.getAlbumSongs(params.getMediaItemId())
                .flatMapCompletable(songs -> player.getPlayer()
                        .setQueue(songs)
                        .concatWith(player.getPlayer().shuffle(true, true)
                                .concatWith(player.getPlayer().playQueue())));
    }
}
