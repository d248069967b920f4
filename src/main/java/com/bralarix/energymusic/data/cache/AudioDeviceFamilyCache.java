/*
 * Keeps audio device family entities as serialized text files under a family_audio_device folder
 * in the app cache directory, with the same file layout, one-day limits and eviction rules as the
 * device cache. Storing a family also passes its device list to the injected AudioDeviceCache, so
 * one put fills both caches. The last-write time sits in the same preferences file as the device
 * cache's, under its own key, and only the list put refreshes it.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.data.entity.AudioDeviceFamilyEntity;
import com.bralarix.energymusic.data.exception.AudioDeviceFamilyNotFoundException;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AudioDeviceFamilyCache implements IAudioDeviceFamilyCache {

    private static final String DEFAULT_FOLDER_NAME = "family_audio_device";
    private static final String DEFAULT_FILE_NAME = "family_audio_device_";

    /**
     * 86,400,000 ms; the product fits in an int before it is widened to long.
     */
    private static final long EXPIRATION_TIME = 24 * 60 * 60 * 1000; // 1 day

    private static final String SETTINGS_FILE_NAME = "com.bralarix.energymusic.SETTINGS";
    /**
     * A separate key from the device cache's, so expiring one cache does not reset the other's
     * timestamp.
     */
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "audio_device_family_last_cache_update";

    /**
     * Same one-day span, applied to a single family file's last-modified time.
     */
    private static final long SINGLE_EXPIRATION_TIME = 1000 * 60 * 60 * 24; // 1 Day

    private final Context context;
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;
    /**
     * Receives each stored family's devices; its skip-if-cached rule and its own timestamp apply
     * to those writes.
     */
    private final AudioDeviceCache audioDeviceCache;

    @Inject
    AudioDeviceFamilyCache(Context context, Serializer serializer, FileManager fileManager,
                           ThreadExecutor executor, AudioDeviceCache dataCache) {
        // Rejects a null context, serializer, file manager or executor before any field is set.
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        this.context = context.getApplicationContext();
        // Built from the passed context's cache directory, so this folder sits next to the device
        // cache's audio_device folder.
        this.cacheDir = new File(context.getCacheDir().getPath() + File.separator + DEFAULT_FOLDER_NAME);
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
        this.audioDeviceCache = dataCache;
    }

    @Override
    public void evict(File file) {
        // Queued on the executor, so the file may still exist when this returns.
        executeAsynchronously(new CacheEvictor(fileManager, file));
    }

    @Override
    public void evictAll() {
        executeAsynchronously(new CacheEvictor(fileManager, cacheDir));
    }

    @Override
    public void evictAllSync() {
        // Runs on the calling thread; getFiles depends on it finishing before getAll goes on.
        new CacheEvictor(fileManager, cacheDir).run();
    }

    @Override
    public void evictSync(File file) {
        new CacheEvictor(fileManager, file).run();
    }

    @Override
    public Observable<AudioDeviceFamilyEntity> get(String reference) {
        // Reading and deserializing happen only on subscription, on the subscribing thread;
        // exceptions thrown here reach the subscriber as onError.
        return Observable.create(emitter -> {
            final AudioDeviceFamilyEntity entity;
            File audioDeviceFamilyFile = this.buildFile(reference);
            String fileContent = this.fileManager.readFileContent(audioDeviceFamilyFile);
            entity = this.serializer.deserialize(fileContent,
                    AudioDeviceFamilyEntity.class);

            if (entity != null) {
                emitter.onNext(entity);
                emitter.onComplete();
            } else {
                // A null deserialization result is reported as AudioDeviceFamilyNotFoundException
                // instead of being emitted.
                emitter.onError(new AudioDeviceFamilyNotFoundException());
            }
        });
    }

    @Override
    public Observable<List<AudioDeviceFamilyEntity>> getAll() {
        return Observable.create(emitter -> {
            // A null array means getFiles has already cleared the folder and zeroed the timestamp,
            // and the result is an empty list.
            File[] files = getFiles();
            final List<AudioDeviceFamilyEntity> entityList = new ArrayList<>();
            if (files != null) {
                // Every file in the folder is read in listFiles order, which is unspecified;
                // entries that deserialize to null are left out.
                for (File file : files) {
                    String fileContent = fileManager.readFileContent(file);
                    AudioDeviceFamilyEntity entity = serializer.deserialize(fileContent, AudioDeviceFamilyEntity.class);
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
        // Existence only; age is checked by isExpired(String).
        return fileManager.exists(buildFile(reference));
    }

    @Override
    public boolean isExpired() {
        // Example: a stored value of 0 gives a difference equal to the current epoch time, far
        // above 86,400,000, so the whole folder is queued for clearing.
        boolean isExpired = System.currentTimeMillis() - getLastCacheUpdateTimeMillis() >
                EXPIRATION_TIME;

        if (isExpired) {
            this.evictAll();
        }

        return isExpired;
    }

    @Override
    public boolean isExpired(String reference) {
        File file = buildFile(reference);
        // A missing file is reported as expired, the same as a stale one.
        if (!fileManager.exists(file)) {
            return true;
        }

        long lastModify = file.lastModified();
        // Example: a file modified 23 hours ago gives 82,800,000 ms, below 86,400,000, so it is
        // kept.
        boolean expired = (System.currentTimeMillis() - lastModify) > SINGLE_EXPIRATION_TIME;

        if (expired) {
            evict(file);
        }
        return expired;
    }

    @Override
    public void put(AudioDeviceFamilyEntity entity) {
        if (entity != null) {
            File audioDeviceFamilyFile = this.buildFile(entity.getReference());
            // Unlike the device cache there is no isCached check here, so an existing family file
            // is rewritten with the new content.
            String jsonString = this.serializer.serialize(entity, AudioDeviceFamilyEntity.class);
            this.executeAsynchronously(new CacheWriter(this.fileManager, audioDeviceFamilyFile, jsonString));

            // The device cache skips references already on disk and refreshes its own timestamp; a
            // null device list is ignored by its null check.
            audioDeviceCache.put(entity.getAudioDevices());
        }
    }

    @Override
    public void put(List<AudioDeviceFamilyEntity> entities) {
        if (entities != null) {
            for (AudioDeviceFamilyEntity entity : entities) {
                this.put(entity);
            }
            // Only this bulk path updates the family timestamp; a single put(entity) leaves it
            // unchanged, so isExpired() may still report expiry afterwards.
            setLastCacheUpdateTimeMillis();
        }
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param reference The audio device family reference.
     * @return A valid file.
     */
    private File buildFile(String reference) {
        // Example: reference "abc" gives <app cache>/family_audio_device/family_audio_device_abc.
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
        File[] files = this.cacheDir.listFiles();
        if (files == null) {
            // Here the folder is cleared before the timestamp is zeroed; both steps finish on this
            // thread before getAll continues.
            this.evictAllSync();
            this.setLastCacheUpdateTimeMillisToZero();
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
            // Runs on the executor after put has returned, so a read right after put may not see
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
            // Decided when the task runs: a directory is emptied, and any other path is deleted as
            // a file.
            if (this.cacheFile.isDirectory()) {
                this.fileManager.clearDirectory(this.cacheFile);
            } else {
                this.fileManager.deleteFile(this.cacheFile);
            }
        }
    }
}
