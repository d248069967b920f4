/*
 * Use case that loads the whole song library into the player's queue and then starts playback at
 * the song whose id is given in its params. It completes once both player steps have completed.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class PlaySongs extends PlayMediaItem<PlayMediaItem.Params> {

    @Inject
    public PlaySongs(IPlayerWarpper playerWarpper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWarpper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * concatWith subscribes playFromQueue only after setQueue completes, so playback starts only
     * once the new queue is in place. params must be non-null, since the id is read from it inside
     * the lambda.
     */
    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItem.Params params) {
        return mediaItemRepository.getSongs().flatMapCompletable((List<Song> songs) -> {
            return player.getPlayer().setQueue(songs).concatWith(player.getPlayer().playFromQueue(params.getMediaItemId()));
        });
    }
}
