package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.Song;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByPaths;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolderSong;

import io.reactivex.Observable;

import java.util.List;

/**
 * Use case listing the songs under a set of folder paths. It reuses PlayFolderSong.Params for the
 * paths and their source.
 */
public class GetSongsByFolder extends GetMediaItemByPaths<List<Song>, PlayFolderSong.Params> {

    @Override
    protected Observable buildUseCaseObservable(PlayFolderSong.Params params) {
        return mediaItemRepository.getFoldersSongs(params.getPaths(), params.getSource());
    }
}
