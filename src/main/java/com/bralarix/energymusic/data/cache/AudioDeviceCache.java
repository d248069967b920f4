/*
 * Keeps audio device entities as serialized text files, one per reference, in an audio_device
 * folder under the app cache directory, and records the time of the last write in shared
 * preferences through FileManager. Reads are wrapped in Observables that touch the disk only when
 * subscribed. Writes and evictions are handed to the ThreadExecutor, except the Sync variants,
 * which run on the caller's thread. The whole-cache check isExpired() uses the stored timestamp,
 * while the per-entry check isExpired(String) uses the file's modification time, and both queue an
 * eviction when they report expiry.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.data.entity.AudioDeviceEntity;
import com.bralarix.energymusic.data.exception.AudioDeviceFamilyNotFoundException;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AudioDeviceCache implements IAudioDeviceCache {

    private static final String DEFAULT_FOLDER_NAME = "audio_device";
    private static final String DEFAULT_FILE_NAME = "audio_device_";

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, computed in int arithmetic; it stays below
     * Integer.MAX_VALUE, so nothing overflows before widening to long.
     */
    private static final long EXPIRATION_TIME = 24 * 60 * 60 * 1000; // 1 day

    private static final String SETTINGS_FILE_NAME =
            "com.bralarix.energymusic.SETTINGS";
    /**
     * The key for the last cache write time; the family cache uses the same preferences file under
     * a different key, so the two timestamps never collide.
     */
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "audio_device_last_cache_update";
    /**
     * Same 86,400,000 ms as EXPIRATION_TIME, but compared against one file's last-modified time
     * instead of the stored timestamp.
     */
    private static final long SINGLE_EXPIRATION_TIME = 1000 * 60 * 60 * 24; // 1 Day

    private final Context context;
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    AudioDeviceCache(Context context, Serializer serializer, FileManager fileManager,
                     ThreadExecutor executor) {
        // All four collaborators are required, so a null fails here instead of later inside an
        // executor task or an Observable.
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeping the application context instead of the passed one avoids holding a shorter-lived
        // component; cacheDir is read from the passed context, which gives the same cache
        // directory.
        this.context = context.getApplicationContext();
        this.cacheDir = new File(context.getCacheDir().getPath() + File.separator + DEFAULT_FOLDER_NAME);
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    @Override
    public void evict(File file) {
        // Queued on the executor, so the file may still exist when this returns; evictSync is the
        // variant that finishes before returning.
        executeAsynchronously(new CacheEvictor(fileManager, file));
    }

    @Override
    public void evictAll() {
        executeAsynchronously(new CacheEvictor(fileManager, cacheDir));
    }

    @Override
    public void evictAllSync() {
        // Runs on the calling thread; getFiles relies on this so the folder is cleared before
        // getAll goes on.
        new CacheEvictor(fileManager, cacheDir).run();
    }

    @Override
    public void evictSync(File file) {
        new CacheEvictor(fileManager, file).run();
    }

    @Override
    public Observable<AudioDeviceEntity> get(String reference) {
        // Nothing is read until subscription, and reading and deserializing then run on the
        // subscribing thread; an exception thrown inside this lambda reaches the subscriber as
        // onError through Observable.create.
        return Observable.create(emitter -> {
            final AudioDeviceEntity entity;
            File audioDeviceFile = buildFile(reference);
            String fileContent = fileManager.readFileContent(audioDeviceFile);
            entity = serializer.deserialize(fileContent, AudioDeviceEntity.class);

            if (entity != null) {
                emitter.onNext(entity);
                emitter.onComplete();
            } else {
                emitter.onError(new AudioDeviceFamilyNotFoundException());
            }
        });
    }

    @Override
    public Observable<List<AudioDeviceEntity>> getAll() {
        return Observable.create(emitter -> {
            // If getFiles returns null it has already zeroed the timestamp and cleared the folder,
            // and the result is an empty list instead of an error.
            File[] files = getFiles();
            final List<AudioDeviceEntity> entityList = new ArrayList<>();
            if (files != null) {
                // Every file in the folder is read, whatever its name, in the unspecified order
                // listFiles returns; entries that deserialize to null are skipped.
                for (File file : files) {
                    String fileContent = fileManager.readFileContent(file);
                    AudioDeviceEntity entity = serializer.deserialize(fileContent, AudioDeviceEntity.class);
                    if (entity != null) {
                        entityList.add(entity);
                    }
                }
            }
            emitter.onNext(entityList);
            emitter.onComplete();
        });
    }

    @Override
    public boolean isCached(String reference) {
        // Only checks that the file exists, not how old it is.
        return fileManager.exists(buildFile(reference));
    }

    @Override
    public boolean isExpired() {
        // Example: if the stored value is 0, as after getFiles resets it, the difference is the
        // whole current epoch time, far above 86,400,000, so the cache counts as expired.
        boolean isExpired = System.currentTimeMillis() - getLastCacheUpdateTimeMillis() >
                EXPIRATION_TIME;

        if (isExpired) {
            // Eviction is only queued, so files may still be on disk right after this returns
            // true.
            this.evictAll();
        }

        return isExpired;
    }

    @Override
    public boolean isExpired(String reference) {
        File file = buildFile(reference);
        // A missing file counts as expired, so callers treat it the same as a stale entry.
        if (!fileManager.exists(file)) {
            return true;
        }

        long lastModify = file.lastModified();
        // Example: a file written 25 hours ago gives 90,000,000 ms, which is above 86,400,000, so
        // it is expired and queued for deletion.
        boolean expired = (System.currentTimeMillis() - lastModify) > SINGLE_EXPIRATION_TIME;

        if (expired) {
            evict(file);
        }
        return expired;
    }

    @Override
    public void put(AudioDeviceEntity entity) {
        if (entity != null) {
            File audioDeviceFile = this.buildFile(entity.getReference());
            // A reference whose file already exists is skipped, so put never overwrites a cached
            // device, and the timestamp is refreshed only when a new write is queued.
            if (!isCached(entity.getReference())) {
                String jsonString = this.serializer.serialize(entity, AudioDeviceEntity.class);
                this.executeAsynchronously(new CacheWriter(this.fileManager, audioDeviceFile, jsonString));
                // The timestamp is written as soon as the write is queued, which can be before the
                // file is on disk.
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    @Override
    public void put(List<AudioDeviceEntity> entities) {
        if (entities != null) {
            for (AudioDeviceEntity entity : entities) {
                this.put(entity);
            }
            // Refreshes the timestamp even when every entity was already cached or the list is
            // empty, so a bulk put always restarts the one-day window.
            setLastCacheUpdateTimeMillis();
        }
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param reference The audio device reference.
     * @return A valid file.
     */
    private File buildFile(String reference) {
        // Example: reference "abc" gives <app cache>/audio_device/audio_device_abc; a null
        // reference is appended by StringBuilder as the text "null".
        final StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(DEFAULT_FILE_NAME);
        fileNameBuilder.append(reference);

        return new File(fileNameBuilder.toString());
    }

    /**
     * Executes a {@link Runnable} in another Thread.
     *
     * @param runnable {@link Runnable} to execute
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    private File[] getFiles() {
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        File[] files = this.cacheDir.listFiles();
        if (files == null) {
            // Zeroing the timestamp makes the next isExpired() call report expiry; the synchronous
            // clear finishes before the caller goes on.
            this.setLastCacheUpdateTimeMillisToZero();
            this.evictAllSync();
        }
        return files;
    }

    /**
     * Get in millis, the last time the cache was updated.
     */
    private long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * Set in millis, the last time the cache was updated.
     */
    private void setLastCacheUpdateTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Reset the last cache update time to zero.
     */
    private void setLastCacheUpdateTimeMillisToZero() {
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, 0L);
    }

    /**
     * {@link Runnable} class for writing to disk.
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
            // The executor runs this after put has returned, so a get right after put may not find
            // the file yet.
            this.fileManager.writeToFile(fileToWrite, fileContent);
        }
    }

    /**
     * {@link Runnable} class for deleting a cached file or clearing a cache directory.
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheFile;

        CacheEvictor(FileManager fileManager, File file) {
            this.fileManager = fileManager;
            this.cacheFile = file;
        }

        @Override
        public void run() {
            // Checked when the task runs, not when it is queued: a directory is emptied through
            // clearDirectory, and anything else goes to deleteFile.
            if (this.cacheFile.isDirectory()) {
                this.fileManager.clearDirectory(this.cacheFile);
            } else {
                this.fileManager.deleteFile(this.cacheFile);
            }
        }
    }
}
