/*
 * Starts shuffled playback of a whole genre. It loads the genre's songs from the repository,
 * replaces the player's queue with them, turns shuffle on and then plays the queue. Each step
 * starts only after the previous one completes.
 */
package com.bralarix.energymusic.domain.interactor.genre;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomGenre extends PlayRandomMediaItems<PlayMediaItem.Params> {

    @Inject
    public PlayRandomGenre(IPlayerWarpper player, IMediaItemRepository repository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(player, repository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItem.Params params) {
        // The params' media item id serves as the genre id. getPlayer is called inside the lambda,
        // so the player is read when the song list arrives. An error at any step stops the steps
        // after it.
        return mediaItemRepository.getGenreSongs(params.getMediaItemId())
                .flatMapCompletable(songs -> player.getPlayer().setQueue(songs)
                        .concatWith(player.getPlayer().shuffle(true, true)
                                .concatWith(player.getPlayer().playQueue())));
    }
}
