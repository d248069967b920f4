package com.bralarix.energymusic.data.net.cloud.mapper;

import android.database.Cursor;
import android.os.Environment;
import android.util.Log;

import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.google.api.services.drive.model.File;

import io.reactivex.Observable;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns Drive audio files into song entities. Each file is downloaded to the sync cache folder and
 * scanned into the media store, which reads its tags; the song read back from there becomes the
 * cloud song, with the Drive file id as path and its first parent folder id as parent. The
 * downloaded copy and its media store entry are removed right after.
 */
@Singleton
public class DriveMapper {

    private static final String TAG = DriveMapper.class.getName();
    private static final String SYNC_CACHE_FOLDER = "sync_cache";
    /**
     * Source 1 marks items coming from Drive.
     */
    private static final int DRIVE_SOURCE = 1;

    private final DriveProvider driveProvider;
    private final MediaStore mediaStore;
    private final MediaStoreCursorMapper mediaStoreCursorMapper;

    private volatile boolean cancelled;

    @Inject
    public DriveMapper(DriveProvider driveProvider, MediaStore mediaStore,
                       MediaStoreCursorMapper mediaStoreCursorMapper) {
        this.driveProvider = driveProvider;
        this.mediaStore = mediaStore;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
    }

    /**
     * Folder on the device storage where Drive files are downloaded while being mapped.
     */
    public String getSyncCachePath() {
        return Environment.getExternalStorageDirectory().getPath() + java.io.File.separator
                + SYNC_CACHE_FOLDER;
    }

    /**
     * Stops a running map after the file in progress; a cancel that comes while the sync still
     * lists the Drive stops the map before its first file. Its stream then completes.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Emits one song per Drive file id, in order, as each is mapped. Files the media store does
     * not take as music are skipped. Runs on the subscribing thread.
     */
    public Observable<SongEntity> map(List<String> fileIds) {
        return Observable.create(emitter -> {
            java.io.File syncCacheDir = new java.io.File(getSyncCachePath());
            if (!syncCacheDir.exists()) {
                syncCacheDir.mkdirs();
            }
            String rootFileId = null;

            for (String fileId : fileIds) {
                if (cancelled) {
                    break;
                }

                File driveFile = driveProvider.getSyncDrive().files().get(fileId)
                        .setFields("id, name, parents")
                        .execute();

                // The cached copy keeps the file's extension, so the scanner can tell its format.
                String name = driveFile.getName();
                String extension = name.lastIndexOf('.') != -1 ? name.substring(name.lastIndexOf('.')) : "";
                java.io.File cacheFile = new java.io.File(syncCacheDir, fileId + extension);
                try (OutputStream outputStream = new FileOutputStream(cacheFile)) {
                    driveProvider.getSyncDrive().files().get(fileId)
                            .executeMediaAndDownloadTo(outputStream);
                }

                String scannedPath = mediaStore.scanFile(cacheFile.getPath()).blockingFirst();
                Cursor cursor = mediaStore.getSongByPath(scannedPath).blockingFirst();
                SongEntity song = mediaStoreCursorMapper.transformSong(cursor);

                if (song == null) {
                    Log.d(TAG, "Drive file " + name + " is not music, skipped.");
                    cursor.close();
                    cacheFile.delete();
                    continue;
                }
                mediaStore.removeSongsByIdFromDevice(new long[]{song.getId()}).blockingAwait();

                // Files with no parent are filed under the root, as the synchronizer does.
                String parent;
                if (driveFile.getParents() != null && !driveFile.getParents().isEmpty()) {
                    parent = driveFile.getParents().get(0);
                } else {
                    if (rootFileId == null) {
                        rootFileId = driveProvider.getSyncDrive().files().get("root")
                                .setFields("id")
                                .execute()
                                .getId();
                    }
                    parent = rootFileId;
                }

                song.setPath(fileId);
                song.setParent(parent);
                song.setSource(DRIVE_SOURCE);
                song.setAccount(driveProvider.getCurrentSyncAccountName());
                emitter.onNext(song);
            }
            cancelled = false;
            emitter.onComplete();
        });
    }
}
