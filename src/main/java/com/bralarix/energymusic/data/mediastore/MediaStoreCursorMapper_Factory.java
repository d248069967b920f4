/*
 * Supplies MediaStoreCursorMapper instances for injection; get() constructs a fresh mapper on
 * every call through newInstance().
 */
package com.bralarix.energymusic.data.mediastore;

import dagger.internal.Factory;

/**
 * Dagger factory that creates MediaStoreCursorMapper instances.
 */
public final class MediaStoreCursorMapper_Factory implements Factory<MediaStoreCursorMapper> {
  @Override
  public MediaStoreCursorMapper get() {
    return newInstance();
  }

  /**
   * Nested holder builds the single stateless factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MediaStoreCursorMapper_Factory INSTANCE = new MediaStoreCursorMapper_Factory();
  }

  public static MediaStoreCursorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaStoreCursorMapper newInstance() {
    return new MediaStoreCursorMapper();
  }
}
