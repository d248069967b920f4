/*
 * Looks up the albums of one artist. It passes the parent id from GetMediaItemByParentId.Params to
 * the repository's getArtistAlbums, while threading is handled by the base use case.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.Album;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByParentId;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAlbumsByArtist extends GetMediaItemByParentId<List<Album>, GetMediaItemByParentId.Params> {


    @Inject
    public GetAlbumsByArtist(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<Album>> buildUseCaseObservable(Params params) {
        // The parent id is treated here as the artist's id. The repository's list is returned as
        // is, with no filtering or sorting in this class.
        return mediaItemRepository.getArtistAlbums(params.getParentId());
    }
}
