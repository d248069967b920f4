/*
 * Plays a chosen folder song after shuffling the queue, reusing PlayFolderSong.Params for the
 * paths, source and song id. The getFoldersSongs result is queued first, then shuffle(true, true)
 * runs, and last playFromQueue receives the id.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomFolderSong extends PlayMediaItemsByPaths<PlayFolderSong.Params> {

    @Inject
    public PlayRandomFolderSong(IPlayerWarpper playerWrapper, IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWrapper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayFolderSong.Params params) {
        // The shuffle is subscribed between setQueue and playFromQueue, so the id is passed to the
        // player only after the new queue exists and shuffle has completed. getSongId can be
        // called here because PlayFolderSong.Params is in this package.
        return mediaItemRepository.getFoldersSongs(params.getPaths(), params.getSource())
                .flatMapCompletable(songs ->
                        player.getPlayer().setQueue(songs)
                                .concatWith(player.getPlayer().shuffle(true, true)
                                        .concatWith(player.getPlayer().playFromQueue(params.getSongId()))));
    }
}
