/*
 * Plays every song from the repository's getFoldersAndSubFoldersSongs result for the given folder
 * paths after shuffling the queue. It reuses PlayFolder.Params for the paths and source. After the
 * queue is set, shuffle(true, true) runs, and only then is playQueue requested.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PlayRandomFolder extends PlayMediaItemsByPaths<PlayFolder.Params> {

    @Inject
    public PlayRandomFolder(IPlayerWarpper playerWrapper, IMediaItemRepository mediaItemRepository,
                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(playerWrapper, mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayFolder.Params params) {
        // The three steps run strictly one after another through concatWith: setQueue, then
        // shuffle, then playQueue. An error at any step ends the Completable, and the later steps
        // are never subscribed.
        return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getPaths(), params.getSource())
                .flatMapCompletable(songs ->
                        player.getPlayer().setQueue(songs)
                                .concatWith(player.getPlayer().shuffle(true, true)
                                        .concatWith(player.getPlayer().playQueue())));
    }
}
