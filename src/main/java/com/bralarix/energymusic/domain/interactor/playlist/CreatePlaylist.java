/*
 * Use case that asks the repository to create a playlist with the given name and passes on the
 * repository's Observable of the new Playlist. Callers build the argument with Params.forName,
 * because the Params constructor is private. The repository is held in a protected final field, so
 * subclasses can reach it.
 */
package com.bralarix.energymusic.domain.interactor.playlist;

import com.bralarix.energymusic.domain.Playlist;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.ObservableUseCase;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreatePlaylist extends ObservableUseCase<Playlist, CreatePlaylist.Params> {
    protected final IMediaItemRepository repository;

    @Inject
    protected CreatePlaylist(IMediaItemRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Playlist> buildUseCaseObservable(Params params) {
        // The name is passed along unchecked, so null or empty names reach the repository as
        // given.
        return repository.createPlaylist(params.getName());
    }

    /**
     * Params is final and built only through forName, so the name it carries is the one given at
     * creation.
     */
    public static final class Params {
        protected String name;

        private Params(String name) {
            this.name = name;
        }

        public static Params forName(String name) {
            return new Params(name);
        }

        public String getName() {
            return name;
        }
    }
}
