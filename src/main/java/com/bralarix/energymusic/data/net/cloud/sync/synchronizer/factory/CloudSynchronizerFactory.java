/*
 * Holds the single DriveSynchronizer built in its constructor from the injected collaborators and
 * hands it out from build. Every caller of one factory therefore shares the same synchronizer, its
 * cached sync Observable and its progress fields.
 */
package com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.DriveSynchronizer;
import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.ICloudSynchronizer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CloudSynchronizerFactory {
    private DriveProvider driveProvider;
    private DriveMapper driveMapper;
    private DatabaseManager databaseManager;
    private MediaStoreCursorMapper mediaStoreCursorMapper;
    private SyncServiceBus bus;
    private DriveSynchronizer driveSynchronizer;

    @Inject
    public CloudSynchronizerFactory(MediaStoreCursorMapper mediaStoreCursorMapper, DriveProvider driveProvider, DriveMapper driveMapper, DatabaseManager databaseManager, SyncServiceBus bus) {
        this.driveProvider = driveProvider;
        this.driveProvider = driveProvider;
        this.driveMapper = driveMapper;
        this.databaseManager = databaseManager;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
        this.bus = bus;
        // Built once per factory instance, so it registers on the bus once per factory.
        driveSynchronizer = new DriveSynchronizer(this.mediaStoreCursorMapper, this.driveProvider, this.driveMapper, this.databaseManager, this.bus);
    }

    /**
     * Every provider value, 1 or any other, returns the same Drive synchronizer; there is nothing
     * else to choose.
     */
    public ICloudSynchronizer build(int provider) {
        switch (provider) {
            case 1: default:
                return driveSynchronizer;
        }
    }
}
