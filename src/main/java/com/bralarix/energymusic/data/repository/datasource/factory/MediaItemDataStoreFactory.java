/*
 * Chooses which MediaItemDataStore implementation serves media items, based on an integer source
 * code passed to create. The eight collaborators arrive once through the injected constructor and
 * are kept for the life of this object. Each create call builds a fresh store and passes it only
 * the collaborators it needs, so a store is never reused between calls.
 */
package com.bralarix.energymusic.data.repository.datasource.factory;

import android.content.Context;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.entity.mapper.DriveFolderMapper;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.data.repository.datasource.MediaItemDataStore;
import com.bralarix.energymusic.data.repository.datasource.MediaItemDriveDataStore;
import com.bralarix.energymusic.data.repository.datasource.MediaItemMediaStoreDataStore;
import com.bralarix.energymusic.domain.settings.IPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link MediaItemDataStore}.
 */
@Singleton
public class MediaItemDataStoreFactory {

    /**
     * These fields are written only in the constructor. The media store path reads two of them and
     * the Drive path reads seven, and the cursor mapper is shared by both paths.
     */
    private MediaStore mediaStore;
    private MediaStoreCursorMapper mediaStoreCursorMapper;
    private Context context;
    private DriveFolderMapper driveFolderMapper;
    private IPreferences preferences;
    private DriveProvider driveProvider;
    private DriveMapper driveMapper;
    private DatabaseManager databaseManager;


    @Inject
    public MediaItemDataStoreFactory(
            MediaStore mediaStore,
            MediaStoreCursorMapper mediaStoreCursorMapper,
            Context mContext, DriveFolderMapper driveFolderMapper,
            IPreferences preferences, DriveProvider driveProvider,DatabaseManager databaseManager,
            DriveMapper driveMapper) {


        this.mediaStore = mediaStore;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
        this.context = mContext;
        this.driveFolderMapper = driveFolderMapper;
        this.preferences = preferences;
        this.driveProvider = driveProvider;
        this.driveMapper = driveMapper;
        this.databaseManager = databaseManager;
    }

    /**
     * Any value other than 0, including negatives, takes the Drive branch, so create(1) and
     * create(-1) both return a MediaItemDriveDataStore.
     */
    public MediaItemDataStore create(int source) {
        // Source 0 reads from the local media store; any other source reads from Drive.
        if (source == 0) {
            return new MediaItemMediaStoreDataStore(mediaStore, mediaStoreCursorMapper);
        } else {
            return new MediaItemDriveDataStore(context, preferences, mediaStoreCursorMapper,
                    driveFolderMapper, driveProvider, databaseManager, driveMapper);
        }
    }


}
