/*
 * Use case that scans the given folder paths and their subfolders for media items and appends them
 * to the player's queue. The repository result goes straight into the player's addToQueue, and the
 * Completable finishes when that call completes. It differs from the play-next case only in the
 * player method it calls.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddFoldersByPathToQueue extends PlayMediaItemsByPaths<PlayFolder.Params> {

    @Inject
    public AddFoldersByPathToQueue( IPlayerWarpper player, IMediaItemRepository repositorio,
                           ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(player, repositorio, threadExecutor, threadDePosting);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayFolder.Params params) {
        // The source comes from params, and the full list is handed to the player in one call, so
        // an empty scan still reaches addToQueue.
        return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getPaths(),params.getSource()).flatMapCompletable(videos ->
                player.getPlayer().addToQueue(videos));
    }
}
