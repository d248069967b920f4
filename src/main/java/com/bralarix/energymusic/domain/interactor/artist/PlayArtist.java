/*
 * Use case that looks up one artist's songs by id and plays them in order. The repository result
 * is loaded into the player's queue, then queue playback starts. The player wrapper and repository
 * fields come from the PlayMediaItem base, and the artist id is read from PlayMediaItem.Params.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayArtist extends PlayMediaItem<PlayMediaItem.Params>{
    
    @Inject
    public PlayArtist(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // flatMapCompletable turns the emitted song list into player steps. concatWith subscribes
        // to playQueue only after setQueue has completed, so playback is requested only once the
        // new queue is in place. An error from the lookup or from setQueue ends the chain before
        // playQueue runs.
        return mediaItemRepository.getArtistSongs(params.getMediaItemId())
                .flatMapCompletable(mediaItems -> player.getPlayer()
                        .setQueue(mediaItems)
                        .concatWith(player.getPlayer().playQueue()));
    }

}
