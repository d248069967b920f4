/*
 * Gives access to the cloud synchronization controller through one getter.
 */
package com.bralarix.energymusic.domain.cloud;

public interface ISyncWrapper {

    ICloudSyncController getSynchronizer();
}
