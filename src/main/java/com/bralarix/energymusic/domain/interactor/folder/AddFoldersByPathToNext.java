/*
 * Use case that scans the given folder paths and their subfolders for media items and inserts them
 * into the player to play next. The repository result flows straight into the player's addToNext,
 * and the returned Completable finishes when that call does. It shares PlayFolder.Params with the
 * other folder playback cases.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.PlayMediaItemsByPaths;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AddFoldersByPathToNext extends PlayMediaItemsByPaths<PlayFolder.Params> {

    @Inject
    public AddFoldersByPathToNext( IPlayerWarpper player, IMediaItemRepository repositorio,
                           ThreadExecutor threadExecutor, PostExecutionThread threadDePosting) {
        super(player, repositorio, threadExecutor, threadDePosting);
    }

    @Override
    protected Completable buildUseCaseCompletable(PlayFolder.Params params) {
        // Unlike the playlist cases, the source comes from params here, and the whole list is
        // handed to the player in one call.
        return mediaItemRepository.getFoldersAndSubFoldersSongs(params.getPaths(),params.getSource()).flatMapCompletable(videos ->
                player.getPlayer().addToNext(videos));
    }
}
