/*
 * Builds MediaStore instances for injection from a Context and a ContentResolver, each taken from
 * its own Provider. create() wraps both providers in a new factory, and each get() passes their
 * current values, in the constructor's parameter order, to newInstance().
 */
package com.bralarix.energymusic.data.mediastore;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates MediaStore instances.
 */
public final class MediaStore_Factory implements Factory<MediaStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public MediaStore_Factory(
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public MediaStore get() {
    // Both providers are asked on every get(), not when the factory is built, so whether the same
    // Context and ContentResolver are reused depends on those providers.
    return newInstance(
        contextProvider.get(),
        contentResolverProvider.get());
  }

  public static MediaStore_Factory create(
      Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new MediaStore_Factory(contextProvider, contentResolverProvider);
  }

  /** Proxies {@link MediaStore#MediaStore(Context, ContentResolver)}. */
  public static MediaStore newInstance(Context context, ContentResolver contentResolver) {
    return new MediaStore(context, contentResolver);
  }
}
