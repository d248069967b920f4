/*
 * Use case that loads an artist's songs by id into the player queue, applies the player's shuffle,
 * then starts queue playback. It shares the player and repository fields of its
 * PlayRandomMediaItems base and reuses PlayMediaItem.Params to carry the artist id.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.interactor.base.PlayRandomMediaItems;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomArtist extends PlayRandomMediaItems<PlayMediaItem.Params>{

    @Inject
    public PlayRandomArtist(IPlayerWarpper player, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayMediaItem.Params params) {
        // The three player steps run strictly in sequence through concatWith. shuffle is
        // subscribed only after setQueue completes, and playQueue only after shuffle completes, so
        // shuffle is invoked on the newly set queue before playback is requested. A failure in the
        // song lookup or in any step stops every step after it, and the error reaches the
        // subscriber.
        return mediaItemRepository.getArtistSongs(params.getMediaItemId())
                .flatMapCompletable(songs -> player.getPlayer()
                        .setQueue(songs)
                        .concatWith(player.getPlayer().shuffle(true, true)
                        .concatWith(player.getPlayer().playQueue())));
    }
}
