/*
 * Use case that loads the songs found under a set of folder paths. It reuses PlayFolderSong.Params
 * as its parameter type and forwards both the paths and the source to the repository's
 * getFoldersSongs query.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByPaths;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolderSong;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSongsByFolder extends GetMediaItemByPaths<List<Song>, PlayFolderSong.Params> {

    @Inject
    public GetSongsByFolder(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Both arguments are read from the same params object, so it must be non-null. The paths and
     * source are passed on unchanged.
     */
    @Override
    protected Observable buildUseCaseObservable(PlayFolderSong.Params params) {
        return mediaItemRepository.getFoldersSongs(params.getPaths(), params.getSource());
    }
}
