/*
 * Completable use case that asks the cloud sync controller to stop synchronizing. It takes no
 * input, so it is typed on Void and the only possible argument is null.
 */
package com.bralarix.energymusic.domain.interactor.cloud;

import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class CancelCloudSynchronization extends CompletableUseCase<Void> {

    private ICloudSyncController cloudSyncController;

    @Inject
    protected CancelCloudSynchronization(ThreadExecutor threadExecutor, PostExecutionThread threadDePosting, ICloudSyncController cloudSyncController) {
        super(threadExecutor, threadDePosting);
        // Kept for buildUseCaseCompletable; nothing else in the class reads it.
        this.cloudSyncController = cloudSyncController;
    }

    @Override
    protected Completable buildUseCaseCompletable(Void params) {
        // The params argument is ignored, and no work happens here beyond asking the controller
        // for its Completable.
        return  cloudSyncController.stopSychronization();
    }
}
