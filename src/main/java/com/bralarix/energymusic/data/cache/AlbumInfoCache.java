/*
 * Stores album info entities as serialized files in the app cache directory, one file per album
 * id, and hands writes and deletes to a ThreadExecutor. put serializes on the caller's thread,
 * queues the write and stamps a shared last-update time in preferences. get reads and deserializes
 * only when its Observable is subscribed. isExpired() checks that stamp against about thirty days
 * and queues deletion of every album file, while isExpired(long) checks one file's modification
 * time and removes only that file. Writes and deletes are queued, so a check made right after them
 * may still see the old disk state.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.data.entity.AlbumInfoEntity;
import com.bralarix.energymusic.data.exception.MediaInfoNotFoundException;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumInfoCache implements IAlbumInfoCache {
    // Constants
    private static final String SETTINGS_FILE_NAME = "com.bralarix.energymusic.SETTINGS";
    /**
     * This key differs from the artist cache's, although both use the same preferences file, so
     * the two timestamps expire independently.
     */
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "album_last_cache_update";
    /**
     * 2,629,746,000 ms is 30.436875 days, compared against millisecond differences from
     * System.currentTimeMillis.
     */
    private static final long EXPIRATION_TIME = 2629746000L;

    /**
     * Prefix of every file this cache writes; evictAll uses it to pick only album files out of the
     * shared cache directory.
     */
    private static final String DEFAULT_FILE_NAME = "album_info_";

    private final Context context;
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link AlbumInfoCache}.
     *
     * @param context   A {@link Context}.
     * @param serializer An {@link Serializer} for object de/serialization.
     * @param fileManager A {@link FileManager} for saving serialized objects to the
     *                    file system.
     */
    @Inject
    AlbumInfoCache(Context context, Serializer serializer,
                   FileManager fileManager, ThreadExecutor executor) {
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeping the application context means this singleton holds no shorter-lived context; the
        // cache directory is resolved once from it.
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }


    @Override
    public Observable<AlbumInfoEntity> get(long key) {
        // Nothing is read until subscription, and the read runs on the subscribing thread;
        // anything thrown while reading or deserializing reaches the subscriber as onError through
        // Observable.create.
        return Observable.create(emitter -> {
            final File albumInfoEntityFile = this.buildFile(key);
            final String fileContent = this.fileManager.readFileContent(albumInfoEntityFile);
            final AlbumInfoEntity entity = serializer.deserialize(fileContent,
                    AlbumInfoEntity.class);

            // A null result from deserialize becomes MediaInfoNotFoundException, so a missing
            // entry shows up as an error rather than an empty stream.
            if (entity != null) {
                emitter.onNext(entity);
                emitter.onComplete();
            } else {
                emitter.onError(new MediaInfoNotFoundException());
            }
        });
    }

    @Override
    public void put(long key, AlbumInfoEntity object) {
        // A null entity is ignored, and an id that already has a file is not overwritten, so
        // refreshing an entry means evicting it first.
        if (object != null) {
            final File albumInfoEntityFile = this.buildFile(key);
            if (!isCached(key)) {
                final String jsonString = this.serializer.serialize(object,
                        AlbumInfoEntity.class);
                // Serialization happens now and only the disk write is queued, so the file may not
                // exist yet when put returns.
                this.executeAsynchronously(new CacheWriter(this.fileManager, albumInfoEntityFile, jsonString));
                // The stamp is set before the queued write finishes and is shared by all album
                // ids, so any put restarts the whole-cache expiry clock.
                setLastCacheUpdateTimeMillis();
            }
        }
    }


    @Override
    public boolean isCached(long key) {
        final File albumInfoEntityFile = this.buildFile(key);
        // True as soon as the file exists, whatever its age or whether its content deserializes.
        return this.fileManager.exists(albumInfoEntityFile);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        // Example: a last put 31 days ago gives about 2,678,400,000 ms, which is more than
        // 2,629,746,000, so the call reports expired and queues evictAll; a put 30 days ago does
        // not.
        boolean expired = ((currentTime - getLastCacheUpdateTimeMillis()) > EXPIRATION_TIME);

        if (expired) {
            // Deletes every cached album file in the app cache directory.
            this.evictAll();
        }

        return expired;
    }

    @Override
    public boolean isExpired(long key) {
        boolean isExpired = false;

        File userEntityFile = this.buildFile(key);
        if (this.fileManager.exists(userEntityFile)) {
            long currentTime = System.currentTimeMillis();
            // lastModified reflects when the queued CacheWriter wrote the file, so each entry ages
            // on its own.
            long lastUpdateTime = userEntityFile.lastModified();
            isExpired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);
        } else {
            // A missing file counts as expired, and there is nothing to evict.
            return true;
        }

        if (isExpired) {
            this.evict(userEntityFile);
        }

        return isExpired;
    }

    @Override
    public void evict(File albumInfoFile) {
        this.executeAsynchronously(new CacheEvictor(this.fileManager, albumInfoFile));
    }

    @Override
    public void evictAll() {
        this.executeAsynchronously(() -> {
            // The filter runs inside the queued task, so files written before it runs are
            // included; listFiles returns null if the directory cannot be listed.
            final File[] albumFiles = this.cacheDir.listFiles(
                    (dir, name) -> name.startsWith(AlbumInfoCache.DEFAULT_FILE_NAME));
            if (albumFiles != null) {
                for (File albumFile : albumFiles) {
                    this.fileManager.deleteFile(albumFile);
                }
            }
        });
    }

    /**
     * Get settings for cache.
     *
     * @return LastCacheUpdateTimeMillis
     */
    private long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context, AlbumInfoCache.SETTINGS_FILE_NAME,
                AlbumInfoCache.SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * Update settings for cache.
     */
    private void setLastCacheUpdateTimeMillis() {
        final long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, AlbumInfoCache.SETTINGS_FILE_NAME,
                AlbumInfoCache.SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param idAlbum The id album to build the file.
     * @return A valid file.
     */
    private File buildFile(long idAlbum) {
        // Example: id 42 gives <cacheDir>/album_info_42, a name that evictAll's prefix filter
        // matches.
        final StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(AlbumInfoCache.DEFAULT_FILE_NAME);
        fileNameBuilder.append(idAlbum);

        return new File(fileNameBuilder.toString());
    }

    /**
     * Allows to save a file in the cache.
     */
    private static class CacheWriter implements Runnable {
        private final FileManager fileManager;
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override
        public void run() {
            this.fileManager.writeToFile(this.fileToWrite, this.fileContent);
        }
    }

    /**
     * Allows to delete a file from the cache.
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheFile;

        CacheEvictor(FileManager fileManager, File cacheFile) {
            this.fileManager = fileManager;
            this.cacheFile = cacheFile;
        }

        @Override
        public void run() {
            // A directory is cleared through clearDirectory and any other path is deleted; evict
            // passes the single file built by buildFile.
            if (this.cacheFile.isDirectory()) {
                this.fileManager.clearDirectory(this.cacheFile);
            } else {
                this.fileManager.deleteFile(this.cacheFile);
            }
        }
    }

    /**
     * Every disk write and delete goes through here, so their ordering and thread follow the
     * ThreadExecutor.
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }
}
