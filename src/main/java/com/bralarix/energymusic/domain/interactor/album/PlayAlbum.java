/*
 * Plays a whole album. It loads the album's songs from the repository by the media item id, makes
 * them the player's queue, and then starts playing that queue.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItem;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayAlbum extends PlayMediaItem<PlayMediaItem.Params> {

    @Inject
    public PlayAlbum(IPlayerWarpper player, IMediaItemRepository repository,
                          ThreadExecutor executor, PostExecutionThread thread) {
        super(player, repository, executor, thread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // concatWith subscribes to the playQueue Completable only after setQueue completes, so
        // playback acts on the new queue. If setQueue fails, playQueue is never subscribed and the
        // error ends the returned Completable.
        return mediaItemRepository.getAlbumSongs(params.getMediaItemId())
                .flatMapCompletable(songs -> player.getPlayer().setQueue(songs)
                        .concatWith(player.getPlayer().playQueue()));
    }
}
