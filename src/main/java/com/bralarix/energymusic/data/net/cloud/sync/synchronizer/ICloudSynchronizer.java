package com.bralarix.energymusic.data.net.cloud.sync.synchronizer;

import com.bralarix.energymusic.domain.SyncState;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Interface that defines a cloud synchronizer.
 * <p>
 * A cloud synchronizer component must be able to synchronize a music collection from a remote
 * cloud storage into the local database for fast local stored-like access.
 *
 */
public interface ICloudSynchronizer {

    /**
     * Start the synchronization process from a remote cloud to the local database.
     */
    Observable<SyncState> synchronize();

    /**
     * Stop any synchronization process that could be ongoing.
     */
    Completable stopSynchronization();

    /**
     * Register and event handler for generic (synchronizer independent) cloud synchronizers
     * events
     *
     */
    void setEventHandler(EventHandler eventHandler);

    /**
     * Generic synchronizers events
     */
    public interface EventHandler {

        /**
         * Called when the synchronization process has ended successfully
         */
        void onSyncCompleted();

        /**
         * Called when the synchronization throws an error
         *
         * @param e Exception
         */
        void onSyncError(Throwable e);
    }
}
