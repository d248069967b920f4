/*
 * Runs a media search as a use case. Callers pack a query text and an integer source into Params.
 * The repository's getMediaByQuery stream of matching media items is returned as is, with the
 * executors handed to the GetMediaItem base.
 */
package com.bralarix.energymusic.domain.interactor.search;

import com.bralarix.energymusic.domain.MediaItem;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchMedia extends GetMediaItem<List<MediaItem>, SearchMedia.Params> {
    public static final String SOURCE = "com.bralarix.energymusic.SOURCE";


    @Inject
    public SearchMedia(IMediaItemRepository mediaItemRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(mediaItemRepository, threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(Params params) {
        // params must be non-null; query and source reach the repository unchecked, so an empty or
        // null query is left for the repository to handle.
        return mediaItemRepository.getMediaByQuery(params.getQuery(), params.getSource());
    }

    /**
     * The constructor is private and there are only getters, so forMediaItem is the only way to
     * build Params and its values stay fixed after creation.
     */
    public static final class Params {
        private String query;
        private int source;


        private Params(String query, int source) {
            this.query = query;
            this.source = source;
        }

        public static Params forMediaItem(String query, int source) {
            return new Params(query, source);
        }

        public String getQuery() {
            return query;
        }

        public int getSource() {
            return source;
        }
    }
}
