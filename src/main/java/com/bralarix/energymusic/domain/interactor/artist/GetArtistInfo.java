/*
 * Fetches an ArtistInfo for one artist through IArtistInfoRepository, using the artist's id and
 * name. The thread executor is a MediaInfoThreadExecutor, so this work gets its own executor
 * rather than the plain ThreadExecutor used by the media item use cases. Callers build the input
 * with Params.forArtist, and buildUseCaseObservable passes both values to getInfo.
 */
package com.bralarix.energymusic.domain.interactor.artist;

import com.bralarix.energymusic.domain.ArtistInfo;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Represents an use case for obtain an artist info.
 */

public class GetArtistInfo extends ObservableUseCase<ArtistInfo,GetArtistInfo.Params> {

	/**
	 * Set once in the constructor. This use case reads artist info from this repository, not from
	 * IMediaItemRepository.
	 */
	private final IArtistInfoRepository artistInfoRepository;
	
	@Inject
	public GetArtistInfo(IArtistInfoRepository artistInfoRepository, MediaInfoThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {

		// The base class must receive the executors before the repository field is set.
		super(threadExecutor, postExecutionThread);
		this.artistInfoRepository = artistInfoRepository;
	}

    @Override
    protected Observable<ArtistInfo> buildUseCaseObservable(Params params) {
        // Both the id and the name go to getInfo, and the repository's Observable is returned as
        // is.
        return this.artistInfoRepository.getInfo(
				params.getArtistId(),
				params.getArtistName());
    }

    /**
     * Holds the artist id and name for one request. The constructor is private, so forArtist is
     * the only way to build one from outside.
     */
    public static final class Params{

		protected long artistId;
		protected String artistName;

		private Params(long artistId, String artistName) {

			this.artistId = artistId;
			this.artistName = artistName;
		}

		/**
		 * The name is stored as given, with no null check.
		 */
		public static Params forArtist(long artistId, String artistName){

			return new Params(artistId,artistName);
		}

		public long getArtistId() {
			return artistId;
		}

		public String getArtistName() {
			return artistName;
		}
	}	
}
