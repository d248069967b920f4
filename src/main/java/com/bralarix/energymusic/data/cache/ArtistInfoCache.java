/*
 * Stores artist info entities as serialized files in the app cache directory, one file per artist
 * id, and hands disk writes and deletes to a ThreadExecutor. put serializes on the caller's
 * thread, queues the write and records a last-update time in preferences. get defers reading and
 * deserializing until its Observable is subscribed. isExpired() checks that time against about
 * thirty days and queues deletion of every artist file, while isExpired(long) checks one file's
 * modification time and removes only that file. Because writes and deletes are queued, a check
 * made right after them may still see the previous disk state.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.data.entity.ArtistInfoEntity;
import com.bralarix.energymusic.data.exception.MediaInfoNotFoundException;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistInfoCache implements IArtistInfoCache {
    private static final String SETTINGS_FILE_NAME = "com.bralarix.energymusic.SETTINGS";
    /**
     * This key differs from the album cache's within the same preferences file, so each cache
     * keeps its own last-update time.
     */
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "artist_last_cache_update";
    /**
     * 2,629,746,000 ms is 30.436875 days, compared against differences of System.currentTimeMillis
     * values.
     */
    private static final long EXPIRATION_TIME = 2629746000L;

    /**
     * Prefix of every file this cache writes; evictAll matches on it, so album files in the same
     * directory are left alone.
     */
    private static final String DEFAULT_FILE_NAME = "artist_info_";

    private final Context context;
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link ArtistInfoCache}.
     *
     * @param context   A {@link Context}.
     * @param serializer An {@link Serializer} for object de/serialization.
     * @param fileManager A {@link FileManager} for saving serialized objects to the
     *                    file system.
     */
    @Inject
    public ArtistInfoCache(Context context, Serializer serializer,
                           FileManager fileManager, ThreadExecutor executor) {
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }

        // The context is kept exactly as passed and is later used for the cache directory and the
        // preferences calls.
        this.context = context;
        this.serializer = serializer;
        this.cacheDir = this.context.getCacheDir();
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }


    @Override
    public Observable<ArtistInfoEntity> get(long key) {
        // Reading and deserializing wait for subscription and run on the subscribing thread; a
        // throw from either is delivered as onError by Observable.create.
        return Observable.create(emitter -> {
            final File artistInfoEntityFile = this.buildFile(key);
            final String fileContent = this.fileManager.readFileContent(artistInfoEntityFile);
            final ArtistInfoEntity entity = serializer.deserialize(fileContent,
                    ArtistInfoEntity.class);

            // A null from deserialize becomes MediaInfoNotFoundException, so a missing artist is
            // signalled as an error, not an empty stream.
            if (entity != null) {
                emitter.onNext(entity);
                emitter.onComplete();
            } else {
                emitter.onError(new MediaInfoNotFoundException());
            }
        });
    }

    @Override
    public void put(long key, ArtistInfoEntity object) {
        // Null entities are skipped, and an id whose file already exists is left unchanged, so
        // updating an entry needs an evict first.
        if (object != null) {
            final File artistInfoEntityFile = this.buildFile(key);

            if (!isCached(key)) {
                final String jsonString = this.serializer.serialize(object,
                        ArtistInfoEntity.class);
                // The string is built now and only the write is queued, so isCached can still
                // return false right after put.
                this.executeAsynchronously(new CacheWriter(this.fileManager, artistInfoEntityFile, jsonString));
                // One stamp covers all artist ids and is written before the file is, so any new
                // put pushes back the whole-cache expiry.
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    @Override
    public boolean isCached(long key) {
        final File artistInfoEntityFile = this.buildFile(key);
        // Only existence is checked; age and content are looked at by isExpired(long) and get.
        return this.fileManager.exists(artistInfoEntityFile);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        // Example: a last put 40 days ago gives 3,456,000,000 ms, above 2,629,746,000, so the call
        // returns true and queues evictAll; a put 10 days ago returns false.
        boolean expired = ((currentTime - getLastCacheUpdateTimeMillis()) > EXPIRATION_TIME);

        if (expired) {
            // Deletes every cached artist file in the app cache directory.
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
            // The file's modification time, set when CacheWriter ran, is the age of this entry
            // alone.
            long lastUpdateTime = userEntityFile.lastModified();

            isExpired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);
        } else {
            // No file counts as expired, with nothing to evict.
            return true;
        }

        if (isExpired) {
            this.evict(userEntityFile);
        }

        return isExpired;
    }

    @Override
    public void evict(File artistInfoFile) {
        this.executeAsynchronously(new CacheEvictor(this.fileManager, artistInfoFile));
    }

    @Override
    public void evictAll() {
        this.executeAsynchronously(() -> {
            // The listing happens when the queued task runs, so files queued for writing before it
            // are also removed; a null listing is skipped.
            final File[] artistFiles = this.cacheDir.listFiles(
                    (dir, name) -> name.startsWith(ArtistInfoCache.DEFAULT_FILE_NAME));
            if (artistFiles != null) {
                for (File artistFile : artistFiles) {
                    this.fileManager.deleteFile(artistFile);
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
        return this.fileManager.getFromPreferences(this.context, ArtistInfoCache.SETTINGS_FILE_NAME,
                ArtistInfoCache.SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * Update settings for cache.
     */
    private void setLastCacheUpdateTimeMillis() {
        final long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, ArtistInfoCache.SETTINGS_FILE_NAME,
                ArtistInfoCache.SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param idArtist The id artist to build the file.
     * @return A valid file.
     */
    private File buildFile(long idArtist) {
        // Example: id 7 gives <cacheDir>/artist_info_7, which matches the prefix filter in
        // evictAll.
        final StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(ArtistInfoCache.DEFAULT_FILE_NAME);
        fileNameBuilder.append(idArtist);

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
            // Directories are emptied with clearDirectory and plain files deleted; evict hands
            // over the single file that buildFile produced.
            if (this.cacheFile.isDirectory()) {
                this.fileManager.clearDirectory(this.cacheFile);
            } else {
                this.fileManager.deleteFile(this.cacheFile);
            }
        }
    }

    /**
     * All disk writes and deletes pass through here, so their ordering and thread depend on the
     * ThreadExecutor.
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }
}
