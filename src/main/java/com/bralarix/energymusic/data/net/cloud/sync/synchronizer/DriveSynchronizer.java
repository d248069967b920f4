/*
 * Mirrors the signed-in account's Drive into the local database: it pages through the whole Drive
 * file listing and keeps audio files and folders that are owned by the account and not explicitly
 * trashed. It diffs them against the songs and folders already stored, removes stale rows and adds
 * missing folders. It then passes the ids of new songs to the DriveMapper and stores each mapped
 * song. Progress lives in currentState, currentProgress and currentTotal; produceSyncState turns
 * them into a SyncState that is posted on the bus after each step and emitted downstream for each
 * stored song, and the EventHandler, if set, hears the final completion or error.
 */
package com.bralarix.energymusic.data.net.cloud.sync.synchronizer;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.entity.FolderEntity;
import com.bralarix.energymusic.data.entity.SongEntity;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.domain.SyncState;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.squareup.otto.Produce;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link ICloudSynchronizer} implementation to synchronize with google drive (or the "sync provider")
 * Synchronizations are done from App Drive, to the App Data (Database).
 */
public class DriveSynchronizer implements ICloudSynchronizer {

    private DriveProvider driveProvider;
    private DriveMapper driveMapper;
    private DatabaseManager databaseManager;
    private MediaStoreCursorMapper mediaStoreCursorMapper;
    /**
     * Built by the first synchronize call and returned on every later call; it is a cold
     * Observable, so each subscription runs the whole sync again.
     */
    private Observable<SyncState> syncObservable;
    private EventHandler eventHandler;
    /**
     * Every listed Drive file from the latest run, replaced at the start of each run; the folder
     * step looks up folder names and parents here.
     */
    private List<File> gDriveFileList = new ArrayList<>();

    /**
     * One-element count of songs stored so far in the current run; resetProgressValues sets it
     * back to zero after completion or error.
     */
    private int[] songCounter = {0};

    private static final String TAG = DriveSynchronizer.class.getName();
    private static final String AUDIO_MIME = "audio";
    private static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    /**
     * Drive lists only id, name and mimeType unless asked; the sync also reads these.
     */
    private static final String LIST_FIELDS = "nextPageToken, files(id, name, mimeType, parents, ownedByMe, explicitlyTrashed)";

    // Variables for sync progress state
    private int currentState;
    /**
     * Goes up by one for each stored song, counting toward currentTotal.
     */
    private int currentProgress;
    /**
     * Number of cloud songs missing locally, set once the song diff is done.
     */
    private int currentTotal;
    /**
     * Error from the last failed run, attached to a SyncState only while currentState is 1.
     */
    private Throwable throwable;
    private SyncServiceBus bus;


    public DriveSynchronizer(MediaStoreCursorMapper mediaStoreCursorMapper, DriveProvider driveProvider, DriveMapper driveMapper, DatabaseManager databaseManager, SyncServiceBus bus) {
        this.driveProvider = driveProvider;
        this.driveProvider = driveProvider;
        this.driveMapper = driveMapper;
        this.databaseManager = databaseManager;
        this.mediaStoreCursorMapper = mediaStoreCursorMapper;
        this.bus = bus;
        // Registering puts the @Produce method below on the bus, alongside the explicit posts from
        // publishState.
        bus.register(this);
    }

    private void publishState() {
        Log.d(DriveSynchronizer.class.getName(), "Publishing sync state");
        // A fresh snapshot is built for each post, so listeners see the fields as they are at that
        // moment.
        bus.post(produceSyncState());
    }


    private void resetProgressValues() {
        Log.d(DriveSynchronizer.class.getName(), "Sync state values reset!");
        // currentState goes back to 0; throwable stays set, but it is attached only when the state
        // is 1.
        currentState = 0;
        currentProgress = 0;
        currentTotal = 0;
        songCounter[0] = 0;
    }

    /**
     * Marked as an Otto producer, so an Otto bus with this object registered can call it to give a
     * new subscriber the current state.
     */
    @Produce
    public
    @NonNull
    SyncState produceSyncState() {
        SyncState state = new SyncState(currentTotal, currentProgress, currentState);
        Log.d(DriveSynchronizer.class.getName(), "State progress: "+currentProgress);
        // 1 is the value set in doOnError, so only an error snapshot carries the throwable.
        if (state.getState() == 1) {
            state.setThrowable(throwable);
        }
        return state;
    }

    /**
     * Pairs a Drive file id with its first parent id; a cloud song and a local song match only
     * when both agree.
     */
    private class SongInTheCloud {
        public String path;
        public String parent;

        public SongInTheCloud(String path, String parent) {
            this.path = path;
            this.parent = parent;
        }
    }

    @Override
    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public Completable stopSynchronization() {
        // The work runs on subscription, not when this method is called: the mapper is cancelled,
        // then state 4 is posted.
        return Completable.create((CompletableEmitter emitter) -> {
            driveMapper.cancel();
            currentState = 4;
            publishState();
            emitter.onComplete();
        });
    }

    @Override
    public Observable<SyncState> synchronize() {
        // Set on every call, including when the cached Observable is returned.
        currentState = 5;
        if (syncObservable != null) {
            return syncObservable;
        }

        syncObservable = Observable.create(((ObservableEmitter<List<String>> emitter) -> {
            // Delete local storage "sync_cache" folder contents if it exists
            java.io.File syncCacheDir =  new java.io.File(driveMapper.getSyncCachePath());
            // listFiles returns null when the folder is missing or is not a directory; only its
            // direct entries are deleted, and a failed delete, such as a non-empty subfolder, is
            // only logged.
            java.io.File[] syncCache = syncCacheDir.listFiles();
            if (syncCache != null) {
                for (java.io.File file: syncCache) {
                    boolean deleted = file.delete();
                    if (!deleted) {
                        Log.e(TAG, "Sync cache file couldn't be deleted.");
                    }
                }
            }
            publishState();

            List<SongInTheCloud> cloudSongFileList = new ArrayList<>();
            List<String> cloudFolderList = new ArrayList<>();
            gDriveFileList = new ArrayList<>();

            // The alias root resolves to the id of the account's top-level Drive folder, which
            // seeds the folder list and is the fallback parent for parentless songs. This call is
            // outside the try, so an IOException here reaches the subscriber as an error through
            // Observable.create.
            String rootFileId = driveProvider.getSyncDrive().files().get("root")
                    .setFields("id")
                    .execute()
                    .getId();

            cloudFolderList.add(rootFileId);

            try {
                // LIST_FIELDS asks for parents, ownedByMe and explicitlyTrashed, which the filter
                // below reads.
                FileList fileList = driveProvider.getSyncDrive().files().list().setFields(LIST_FIELDS).execute();
                gDriveFileList.addAll(fileList.getFiles());

                // Each page carries a token for the next one; the loop stops on a null token, so
                // gDriveFileList ends up holding every page.
                while (true) {
                    String pageToken = fileList.getNextPageToken();
                    if (pageToken == null) {
                        break;
                    } else {
                        fileList = driveProvider.getSyncDrive().files().list()
                                .setPageToken(pageToken)
                                .setFields(LIST_FIELDS)
                                .execute();
                        gDriveFileList.addAll(fileList.getFiles());
                    }
                }

                for (File file : gDriveFileList) {
                    // A null flag counts as not trashed and a null ownedByMe as owned, so such
                    // files are kept.
                    if (file.getExplicitlyTrashed() != null && file.getExplicitlyTrashed())
                    {
                        continue;
                    }
                    if (file.getOwnedByMe() != null && !file.getOwnedByMe())
                    {
                        continue;
                    }
                    // contains matches any audio type, for example audio/mpeg.
                    if (file.getMimeType().contains(AUDIO_MIME)) {
                        // Only the first parent is used: a file with parents [A, B] is recorded
                        // under A.
                        String parent = (file.getParents() != null && file.getParents().size()>0) ? file.getParents().get(0) : rootFileId;
                        cloudSongFileList.add(new SongInTheCloud(file.getId(), parent));
                    } else if (file.getMimeType().equals(FOLDER_MIME)) {
                        cloudFolderList.add(file.getId());
                    }
                }
            } catch (UserRecoverableAuthIOException e) {
                // Other failures thrown by execute leave the lambda, and RxJava routes them to
                // onError as well.
                emitter.onError(e);
                return;
            }

            // Remove songs that don't exists in the cloud anymore
            List<SongEntity> localSongList = mediaStoreCursorMapper.transformSongs(databaseManager.getMappedSongs(driveProvider.getCurrentSyncAccountName(), 1));
            // Songs are compared on id and parent, so a song moved to another folder lands in both
            // the add list and the remove list; removal runs first, so its row is re-added under
            // the new parent.
            List<String> localSongPathListToAdd = new ArrayList<>();
            List<String> localSongPathListToRemove = new ArrayList<>();
            for (SongInTheCloud songInTheCloud: cloudSongFileList) {
                boolean isFound = false;
                for (SongEntity localSong: localSongList) {
                    if (songInTheCloud.path.equals(localSong.getPath()) && songInTheCloud.parent.equals(localSong.getParent())) {
                        isFound = true;
                    }
                }
                if (!isFound) {
                    localSongPathListToAdd.add(songInTheCloud.path);
                }
            }
            for (SongEntity localSong: localSongList) {
                boolean isFound = false;
                for (SongInTheCloud songInTheCloud: cloudSongFileList) {
                    if (localSong.getPath().equals(songInTheCloud.path) && localSong.getParent().equals(songInTheCloud.parent)) {
                        isFound = true;
                    }
                }
                if (!isFound) {
                    localSongPathListToRemove.add(localSong.getPath());
                }
            }
            // Runs before any song is added, which keeps the remove-then-add order for moved
            // songs.
            databaseManager.removeSongs(localSongPathListToRemove, driveProvider.getCurrentSyncAccountName(), 1);

            // For example, 10 cloud songs with 7 already stored gives 3, the total that progress
            // counts toward.
            currentTotal = localSongPathListToAdd.size();

            // Remove folders that don't exists in the cloud anymore
            List<FolderEntity> localFolderList = mediaStoreCursorMapper.transformFolders(databaseManager.getMappedFolders(driveProvider.getCurrentSyncAccountName(), 1));
            List<String> localFolderPathListToRemove = new ArrayList<>();
            // cloudFolderList starts with the root id, so a missing root folder is stored under
            // the name Drive.
            for (String folder: cloudFolderList) {
                boolean isFound = false;
                for (FolderEntity localSongFolder : localFolderList) {
                    if (folder.equals(localSongFolder.getPath())) {
                        isFound = true;
                    }
                }
                if(!isFound) {
                    // The root id does not come from the filtered file list, so its entity is
                    // built by hand here.
                    if (folder.equals(rootFileId)) {
                        FolderEntity folderEntity = new FolderEntity();
                        folderEntity.setPath(rootFileId);
                        folderEntity.setRoot(true);
                        folderEntity.setName("Drive");
                        databaseManager.addFolder(folderEntity, driveProvider.getCurrentSyncAccountName(), 1);
                    } else {
                        // The id is looked up in the full listing to get its name and first
                        // parent.
                        for (File gFile : gDriveFileList) {
                            if (gFile.getId().equals(folder)) {
                                FolderEntity folderEntity = new FolderEntity();
                                folderEntity.setPath(gFile.getId());
                                folderEntity.setName(gFile.getName());

                                if (gFile.getParents() != null && !gFile.getParents().isEmpty())
                                {
                                    folderEntity.setParent(gFile.getParents().get(0));
                                }

                                // Mark drive root folder
                                if (folderEntity.getPath().equals(rootFileId))
                                {
                                    folderEntity.setRoot(true);
                                }
                                databaseManager.addFolder(folderEntity, driveProvider.getCurrentSyncAccountName(), 1);
                            }
                        }
                    }
                }
            }
            // A local folder whose id is gone from the cloud list is removed; the root never is,
            // because its id is always in that list.
            for (FolderEntity localSongFolder : localFolderList) {
                boolean isFound = false;
                for (String folder: cloudFolderList) {
                    if (localSongFolder.getPath().equals(folder)) {
                        isFound = true;
                    }
                }
                if(!isFound) {
                    localFolderPathListToRemove.add(localSongFolder.getPath());
                }
            }
            databaseManager.removeFolders(localFolderPathListToRemove, driveProvider.getCurrentSyncAccountName(), 1);

            // Listing and diffs are done, and the new song ids go downstream as one list.
            currentState = 2;
            publishState();
            emitter.onNext(localSongPathListToAdd);
            emitter.onComplete();
        }))
                .flatMap(list -> {
                    return driveMapper.map(list)
                            .flatMap(songEntity -> {
                                String mills = String.valueOf(System.currentTimeMillis());
                                String hash = String.valueOf(songEntity.getHashId());
                                if (hash.length() > 3) {
                                    hash = hash.substring(hash.length() - 3);
                                }
                                // The id is the last three characters of the hash string followed
                                // by the last six digits of the clock. Hash 987654 with a clock
                                // ending in 123456 gives 654123456, and a hash of -42 keeps its
                                // sign and gives -42123456. There are at most nine digits, so the
                                // value fits an int.
                                int id = Integer.valueOf(hash + mills.substring(mills.length() - 6));
                                songEntity.setId(id);
                                databaseManager.addSong(songEntity, driveProvider.getCurrentSyncAccountName(), 1);
                                Log.d(TAG, "Song: " + songEntity.getTitle() + " added to database");

                                Log.d(TAG, "Sync state values songCounter: " + songCounter[0]);

                                // After the third stored song, for example, progress is 3 out of
                                // currentTotal.
                                currentProgress = songCounter[0] + 1;
                                songCounter[0]++;
                                publishState();

                                // Each stored song also sends one SyncState to the subscriber.
                                return Observable.create((ObservableEmitter<SyncState> e) -> {
                                    e.onNext(produceSyncState());
                                    e.onComplete();
                                });
                            });
                })
                .doOnError(throwable -> {
                    // State and throwable are set and posted before resetProgressValues; otherwise
                    // the posted snapshot would carry zeros and no error.
                    currentState = 1;
                    this.throwable = throwable;
                    publishState();
                    resetProgressValues();
                    if (eventHandler != null) {
                        eventHandler.onSyncError(throwable);
                    }
                })
                .doOnComplete(() -> {
                    Log.d(DriveSynchronizer.class.getName(), "Sync Completed");
                    // Same order as on error: state 3 is posted with the final counts, then the
                    // values are reset.
                    currentState = 3;
                    publishState();
                    resetProgressValues();
                    if (eventHandler != null) {
                        eventHandler.onSyncCompleted();
                    }
                });

        return syncObservable;
    }
}
