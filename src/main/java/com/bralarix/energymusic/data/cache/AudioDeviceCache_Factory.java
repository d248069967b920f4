/*
 * Dagger factory that builds AudioDeviceCache from four providers, one for each constructor
 * argument. create only stores the providers. get asks every provider for a value on each call and
 * passes them to newInstance, which calls the package-private constructor; that constructor throws
 * IllegalArgumentException if any value is null.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDeviceCache_Factory implements Factory<AudioDeviceCache> {
    private final Provider<Context> contextProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<ThreadExecutor> executorProvider;

    public AudioDeviceCache_Factory(
            Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<ThreadExecutor> executorProvider) {
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public AudioDeviceCache get() {
        // Each call builds a new AudioDeviceCache with freshly requested dependencies.
        return newInstance(
                contextProvider.get(),
                serializerProvider.get(),
                fileManagerProvider.get(),
                executorProvider.get());
    }

    public static AudioDeviceCache_Factory create(
            Provider<Context> contextProvider,
            Provider<Serializer> serializerProvider,
            Provider<FileManager> fileManagerProvider,
            Provider<ThreadExecutor> executorProvider) {
        return new AudioDeviceCache_Factory(
                contextProvider, serializerProvider, fileManagerProvider, executorProvider);
    }

    /**
     * Lets code that already holds the four values build the cache without providers; being in the
     * same package gives it access to the package-private constructor.
     */
    public static AudioDeviceCache newInstance(
            Context context,
            Serializer serializer,
            FileManager fileManager,
            ThreadExecutor executor) {
        return new AudioDeviceCache(context, serializer, fileManager, executor);
    }
}
