/*
 * Deletes songs from the device by passing an array of ids to the repository, and returns the
 * repository's Completable as the use case result. Params wraps that array and can be built only
 * through forMediaItems.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RemoveSongsByPathFromDevice extends CompletableUseCase<RemoveSongsByPathFromDevice.Params> {

    protected IMediaItemRepository repository;

    @Inject
    protected RemoveSongsByPathFromDevice(IMediaItemRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The array goes to the repository as given, with no copy and no checks on length or
        // contents here.
        return this.repository.removeSongsByPathFromDevice(params.getSongIds());
    }

    /**
     * The private constructor leaves forMediaItems as the only way to create Params.
     */
    public final static class Params{

        protected long[] songIds;

        private Params(long[] songIds){
            this.songIds = songIds;
        }

        public static Params forMediaItems(long[] songIds) {
            return new Params(songIds);
        }

        /**
         * Returns the stored array itself, not a copy, so a caller's later writes to it show up in
         * these params.
         */
        public long[] getSongIds(){
            return this.songIds;
        }
    }
}
