/*
 * Dagger factory for AudioDeviceFamilyCache that holds one provider for each of the five
 * constructor arguments, including the AudioDeviceCache that receives each family's devices.
 * create only stores the providers. get draws a fresh value from every provider on each call and
 * hands them to newInstance, which calls the package-private constructor.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDeviceFamilyCache_Factory implements Factory<AudioDeviceFamilyCache> {
    private final Provider<Context> contextProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<ThreadExecutor> executorProvider;

    /**
     * Queried on every get, so each new family cache receives whatever this provider returns at
     * that moment.
     */
    private final Provider<AudioDeviceCache> audioDeviceCacheProvider;

    public AudioDeviceFamilyCache_Factory(
            Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<AudioDeviceCache> audioDeviceCacheProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.executorProvider = executorProvider;
        this.audioDeviceCacheProvider = audioDeviceCacheProvider;
    }

    @Override
    public AudioDeviceFamilyCache get() {
        // Every call builds a new family cache.
        return newInstance(
                contextProvider.get(),
                serializerProvider.get(),
                fileManagerProvider.get(),
                executorProvider.get(),
                audioDeviceCacheProvider.get());
    }

    public static AudioDeviceFamilyCache_Factory create(
            Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<ThreadExecutor> executorProvider,
            Provider<AudioDeviceCache> audioDeviceCacheProvider) {
        return new AudioDeviceFamilyCache_Factory(
                contextProvider,
                serializerProvider,
                fileManagerProvider,
                executorProvider,
                audioDeviceCacheProvider);
    }

    /**
     * Passes the values straight to the constructor, which throws IllegalArgumentException if the
     * context, serializer, file manager or executor is null.
     */
    public static AudioDeviceFamilyCache newInstance(
            Context context,
            Serializer serializer,
            FileManager fileManager,
            ThreadExecutor executor,
            AudioDeviceCache audioDeviceCache) {
        return new AudioDeviceFamilyCache(context, serializer, fileManager, executor, audioDeviceCache);
    }
}
