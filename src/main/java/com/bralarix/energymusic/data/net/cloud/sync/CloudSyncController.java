/*
 * Runs one cloud synchronization at a time. synchronize builds a synchronizer for the given cloud
 * type through the injected factory, stores it, and returns its SyncState stream;
 * stopSychronization stops the stored one. A single optional listener hears start and stop from
 * the controller itself, while completion and error are relayed from the synchronizer's event
 * handler.
 */
package com.bralarix.energymusic.data.net.cloud.sync;

import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.ICloudSynchronizer;
import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory.CloudSynchronizerFactory;
import com.bralarix.energymusic.domain.SyncState;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CloudSyncController implements ICloudSyncController {

    private CloudSynchronizerFactory cloudSynchronizerFactory;
    private OnSynchronizationEvent onSynchronizationEvent;

    /**
     * Replaced on each synchronize call, so a stop reaches only the most recent synchronizer; null
     * until the first call.
     */
    private ICloudSynchronizer cloudSynchronizer;

    @Inject
    public CloudSyncController(CloudSynchronizerFactory cloudSynchronizerFactory) {
        this.cloudSynchronizerFactory = cloudSynchronizerFactory;
    }

    @Override
    public void setOnSynchronizationEvent(OnSynchronizationEvent onSynchronizationEvent) {
        this.onSynchronizationEvent = onSynchronizationEvent;
    }

    @Override
    public Completable stopSychronization() {
        if (onSynchronizationEvent != null) {
            onSynchronizationEvent.onSynchronizationStop();
        }

        // With no synchronize call yet there is nothing to stop, so the listener is still told and
        // an already completed Completable is returned.
        if (cloudSynchronizer == null) {
            return Completable.complete();
        }
        return cloudSynchronizer.stopSynchronization();
    }

    @Override
    public Observable<SyncState> synchronize(int cloudType) {
        if (onSynchronizationEvent != null) {
            onSynchronizationEvent.onSynchronizationStart();
        }

        cloudSynchronizer = cloudSynchronizerFactory.build(cloudType);
        cloudSynchronizer.setEventHandler(new ICloudSynchronizer.EventHandler() {
            @Override
            public void onSyncCompleted() {
                if (onSynchronizationEvent != null) {
                    onSynchronizationEvent.onSynchronizationCompleted();
                }
            }

            @Override
            public void onSyncError(Throwable e) {
                if (onSynchronizationEvent != null) {
                    onSynchronizationEvent.onSynchronizationError(e);
                }
            }
        });
        return cloudSynchronizer.synchronize();
    }
}
