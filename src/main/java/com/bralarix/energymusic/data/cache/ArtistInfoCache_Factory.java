/*
 * Builds ArtistInfoCache objects from four providers, one per constructor argument. create just
 * wraps the providers, and get asks each for a value and hands them to newInstance, which calls
 * the public constructor. No instance is kept, so every get call produces a new cache. A null from
 * any provider makes the constructor throw IllegalArgumentException.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistInfoCache_Factory implements Factory<ArtistInfoCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public ArtistInfoCache_Factory(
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
  public ArtistInfoCache get() {
    // Providers are read in constructor-argument order: context, serializer, file manager,
    // executor.
    return newInstance(
        contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), executorProvider.get());
  }

  public static ArtistInfoCache_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new ArtistInfoCache_Factory(
        contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  /** Proxies {@link ArtistInfoCache#ArtistInfoCache} for use in a factory. */
  public static ArtistInfoCache newInstance(
      Context context,
      Serializer serializer,
      FileManager fileManager,
      ThreadExecutor executor) {
    return new ArtistInfoCache(context, serializer, fileManager, executor);
  }
}
