/*
 * Contract for a cloud synchronizer: start a run that streams SyncState updates, stop it as a
 * Completable, and register one listener for the run's lifecycle events.
 */
package com.bralarix.energymusic.domain.cloud;

import com.bralarix.energymusic.domain.SyncState;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ICloudSyncController {

    Completable stopSychronization();

    Observable<SyncState> synchronize(int durationThresholdInSeconds);

    void setOnSynchronizationEvent(OnSynchronizationEvent onSynchronizationEvent);

    /**
     * Callbacks for the start, stop, completion and error of a run.
     */
    interface OnSynchronizationEvent {

        void onSynchronizationCompleted();

        void onSynchronizationError(Throwable throwable);

        void onSynchronizationStart();

        void onSynchronizationStop();
    }
}
