/*
 * Loads the contents of a folder as a list of MediaItem objects by passing a path and an int
 * source to the repository's getFolderContent query. The repository field and the thread
 * scheduling come from the GetMediaItemByPath base class.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItemByPath;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFolderContent extends GetMediaItemByPath<List<MediaItem>, GetFolderContent.Params> {

    @Inject
    public GetFolderContent(IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Params params) {
        // Both values are read each time the use case is built, so a setSource call on a shared
        // Params only affects builds made after it.
        return mediaItemRepository.getFolderContent(params.getPath(), params.getSource());
    }

    /**
     * Adds the source to the path held by the base Params, and unlike the other Params in this
     * package its source can be changed later through setSource.
     */
    public static class Params extends GetMediaItemByPath.Params {
        private int source;

        public Params(String path, int source) {
            super(path);
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
