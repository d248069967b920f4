/*
 * Observable use case that streams SyncState updates from the cloud sync controller for one int
 * source, chosen by the caller through Params.forSource. It extends GetMediaItem, so it also takes
 * a media item repository, but building the observable uses only the controller. The stream's
 * contents and end come entirely from the controller.
 */
package com.bralarix.energymusic.domain.interactor.cloud;

import com.bralarix.energymusic.domain.SyncState;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.base.GetMediaItem;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Caso de uso para sincronizar con la nube.
 */

public class SynchronizeCloud extends GetMediaItem<SyncState, SynchronizeCloud.Params> {

    private ICloudSyncController cloudSyncController;

    @Inject
    public SynchronizeCloud( IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor, PostExecutionThread threadDePosting, ICloudSyncController cloudSyncController) {
        // The repository goes to the parent only; this class's own code never reads it.
        super(mediaItemRepository, threadExecutor, threadDePosting);
        this.cloudSyncController = cloudSyncController;
    }

    @Override
    protected Observable<SyncState> buildUseCaseObservable(Params params) {
        // params must not be null, because getSource is called on it directly; a null Params
        // throws NullPointerException while the observable is being built.
        return cloudSyncController.synchronize(params.getSource());
    }


    /**
     * Holds the source id with no setter, and its private constructor forces callers through
     * forSource, so the value is fixed once created.
     */
    public static class Params  {

        private Params(int source) {
            this.source = source;
        }

        private int source;

        public static Params forSource(int source) {
            return new Params(source);
        }

        public int getSource() {
            return source;
        }
    }
}
