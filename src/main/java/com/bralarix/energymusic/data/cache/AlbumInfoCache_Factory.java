/*
 * Builds AlbumInfoCache objects from four providers, one per constructor argument. create only
 * stores the providers; get pulls a fresh value from each and passes them to newInstance.
 * newInstance lives in the cache's own package, which lets it call the package-private
 * constructor. The factory keeps no instance, so each get call constructs a new cache, and a null
 * from any provider makes the constructor throw IllegalArgumentException.
 */
package com.bralarix.energymusic.data.cache;

import android.content.Context;

import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumInfoCache_Factory implements Factory<AlbumInfoCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public AlbumInfoCache_Factory(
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
  public AlbumInfoCache get() {
    // Providers are queried in constructor-argument order: context, serializer, file manager,
    // executor.
    return newInstance(
        contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), executorProvider.get());
  }

  public static AlbumInfoCache_Factory create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new AlbumInfoCache_Factory(
        contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  /** Proxies {@link AlbumInfoCache#AlbumInfoCache} for use in a factory. */
  public static AlbumInfoCache newInstance(
      Context context,
      Serializer serializer,
      FileManager fileManager,
      ThreadExecutor executor) {
    return new AlbumInfoCache(context, serializer, fileManager, executor);
  }
}
