/*
 * Fetches album information from IAlbumInfoRepository as an ObservableUseCase. The query is
 * described by a Params value that carries the album id, artist name and album name. Unlike the
 * media-item use cases beside it, this one receives a MediaInfoThreadExecutor, which it passes to
 * the base class as its executor.
 */
package com.bralarix.energymusic.domain.interactor.album;

import com.bralarix.energymusic.domain.AlbumInfo;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAlbumInfo extends ObservableUseCase<AlbumInfo, GetAlbumInfo.Params> {

    private final IAlbumInfoRepository albumInfoRepository;

    @Inject
    public GetAlbumInfo(IAlbumInfoRepository albumInfoRepository, MediaInfoThreadExecutor mediaInfoThreadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(mediaInfoThreadExecutor, postExecutionThread);
        this.albumInfoRepository = albumInfoRepository;
    }

    @Override
    protected Observable<AlbumInfo> buildUseCaseObservable(Params params) {
        // All three Params values reach the repository unchanged. Nothing here checks the names
        // for null or empty text, so handling of such input is left to the repository.
        return albumInfoRepository.getInfo(params.getAlbumId(), params.getArtistName(), params.getAlbumName());
    }

    public static final class Params {

        protected long albumId;
        protected String artistName;
        protected String albumName;

        /**
         * Private so that Params can only be created through forAlbum, which takes the values in
         * the same order: id, artist, album.
         */
        private Params(long albumId, String artistName, String albumName) {
            this.albumId = albumId;
            this.artistName = artistName;
            this.albumName = albumName;
        }

        public static Params forAlbum(long albumId, String artistName, String albumName) {
            return new Params(albumId, artistName, albumName);
        }

        public long getAlbumId() {
            return albumId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getArtistName() {
            return artistName;
        }
    }
}
