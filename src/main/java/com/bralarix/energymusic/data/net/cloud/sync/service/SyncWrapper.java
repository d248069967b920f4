/*
 * Gives domain code the sync controller held by the bound SyncService. setSyncService must be
 * called first, since getSynchronizer dereferences the stored service.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service;

import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.cloud.ISyncWrapper;

import javax.inject.Inject;

public class SyncWrapper implements ISyncWrapper {

    private SyncService syncService;

    @Inject
    public SyncWrapper() {
    }

    @Override
    public ICloudSyncController getSynchronizer() {
        return syncService.getCloudSyncController();
    }

    public void setSyncService(SyncService syncService) {
        this.syncService = syncService;
    }
}
