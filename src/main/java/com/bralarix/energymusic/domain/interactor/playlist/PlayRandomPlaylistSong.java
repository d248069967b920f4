/*
 * Queues a playlist's songs, turns shuffle on and starts playback from a chosen song. The playlist
 * comes from the params' parent id and the starting song from the params' media item id. Unlike
 * PlayRandomPlaylist, it extends PlayMediaItemByParentId, whose Params carries both ids.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemByParentId;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomPlaylistSong extends PlayMediaItemByParentId<PlayMediaItemByParentId.Params> {

    @Inject
    public PlayRandomPlaylistSong(IPlayerWarpper player, IMediaItemRepository mediaItemRepository,
                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(player, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The steps run in order: setQueue, then shuffle(true, true), then playFromQueue. Each is
        // subscribed only after the previous one completes. For example, parent 3 with item 9
        // queues playlist 3, shuffles it, and then plays from song 9. A failure at any step stops
        // the chain there.
        return mediaItemRepository.getPlaylistSongs(params.getParentId())
                .flatMapCompletable(mediaItems -> player.getPlayer().setQueue(mediaItems)
                        .concatWith(player.getPlayer().shuffle(true, true)
                                .concatWith(player.getPlayer().playFromQueue(params.getMediaItemId()))));
    }
}
