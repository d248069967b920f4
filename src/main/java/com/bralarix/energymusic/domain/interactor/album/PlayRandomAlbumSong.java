/*
 * Starts a shuffled album at a chosen song. The parent id selects the album whose songs become the
 * queue, and the media item id names the song that playFromQueue starts from after the shuffle.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomAlbumSong extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayRandomAlbumSong(IPlayerWarpper player, IMediaItemRepository repository,
                               ThreadExecutor executor, PostExecutionThread thread) {
        super(player, repository, executor, thread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // shuffle runs after setQueue and before playFromQueue, so the chosen song is played from
        // within the already shuffled queue. A failure in any step skips the later ones.
        return mediaItemRepository.getAlbumSongs(params.getParentId())
                .flatMapCompletable(songs -> player.getPlayer()
                        .setQueue(songs)
                        .concatWith(player.getPlayer().shuffle(true, true)
                                .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId()))));
    }
}
