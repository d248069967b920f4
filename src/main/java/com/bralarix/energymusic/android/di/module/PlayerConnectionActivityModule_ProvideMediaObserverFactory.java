/*
 * Dagger factory that builds a MediaObserver by passing the UIThread from its provider to
 * PlayerConnectionActivityModule.createMediaObserver. The factory and its helper say
 * provideMediaObserver, while the module method is createMediaObserver.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.android.media.MediaObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerConnectionActivityModule_ProvideMediaObserverFactory
  implements Factory<MediaObserver> {
  private final PlayerConnectionActivityModule module;

  private final Provider<UIThread> uiThreadProvider;

  public PlayerConnectionActivityModule_ProvideMediaObserverFactory(
      PlayerConnectionActivityModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public MediaObserver get() {
    // Because the module method constructs a new Handler and MediaObserver on every call, each
    // get() returns a new observer.
    return provideMediaObserver(module, uiThreadProvider.get());
  }

  public static PlayerConnectionActivityModule_ProvideMediaObserverFactory create(
      PlayerConnectionActivityModule module,
      Provider<UIThread> uiThreadProvider) {
    return new PlayerConnectionActivityModule_ProvideMediaObserverFactory(module, uiThreadProvider);
  }

  /** Proxies {@link PlayerConnectionActivityModule#createMediaObserver(UIThread)}. */
  public static MediaObserver provideMediaObserver(
      PlayerConnectionActivityModule instance, UIThread uiThread) {
    // A null observer from the module method would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.createMediaObserver(uiThread));
  }
}
