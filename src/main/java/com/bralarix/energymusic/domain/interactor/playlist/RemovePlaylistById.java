/*
 * Deletes a playlist by its numeric id as a Completable use case. The id travels inside Params,
 * and buildUseCaseCompletable passes it unchanged to the repository. The threading comes from the
 * CompletableUseCase base.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RemovePlaylistById extends CompletableUseCase<RemovePlaylistById.Params> {

    /**
     * The repository that performs the deletion; it is set once in the constructor.
     */
    protected final IMediaItemRepository repository;

    @Inject
    protected RemovePlaylistById(IMediaItemRepository repository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseCompletable(Params params) {
        // The id is not checked here, so what happens for an id with no playlist is left to the
        // repository.
        return repository.removePlaylistById(params.getId());
    }

    /**
     * Immutable holder for the id. Its private constructor means instances come only from forName.
     */
    public static final class Params {

        protected long id;

        private Params(long id) {
            this.id = id;
        }

        /**
         * The only way to create Params. For example, forName(5) yields Params whose getId()
         * returns 5.
         */
        public static Params forName(long id) {
            return new Params(id);
        }

        public long getId() {
            return id;
        }
    }
}
