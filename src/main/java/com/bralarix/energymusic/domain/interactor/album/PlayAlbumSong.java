/*
 * Starts playback at a chosen song inside an album. The parent id names the album whose songs
 * become the queue, and the media item id names the song to play from once that queue is in place.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayAlbumSong extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayAlbumSong(IPlayerWarpper player, IMediaItemRepository repository,
                         ThreadExecutor executor,
                         PostExecutionThread postExecutionThread) {
        super(player, repository, executor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // playFromQueue is subscribed only after setQueue completes, so it works on the newly set
        // album queue. A failure in setQueue ends the chain before any song is started.
        return mediaItemRepository.getAlbumSongs(params.getParentId())
                .flatMapCompletable(songs -> player.getPlayer().setQueue(songs)
                        .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId())));
    }
}
