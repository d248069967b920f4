/*
 * Loads the songs of the playlist given by the params' parent id into the player's queue. It then
 * starts playback at the song whose id is the params' media item id. The base class supplies the
 * player, the repository and the executors.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayPlaylistSong extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayPlaylistSong(IPlayerWarpper player, IMediaItemRepository mediaItemRepository,
                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The parent id picks the playlist and the media item id picks the starting song within
        // it. For example, parent 7 with item 42 queues playlist 7's songs and then plays from
        // song 42. playFromQueue is subscribed only after setQueue completes, and an error in
        // either step ends the chain.
        return mediaItemRepository.getPlaylistSongs(params.getParentId())
                .flatMapCompletable(mediaItems -> player.getPlayer().setQueue(mediaItems)
                        .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId())));
    }
}
