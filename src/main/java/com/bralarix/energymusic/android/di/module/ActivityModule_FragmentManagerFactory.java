/*
 * Dagger Factory for FragmentManager that calls provideFragmentManager on the held ActivityModule.
 * Both get() and the static helper take that same path, and checkNotNullFromProvides throws rather
 * than letting a null manager reach an injection site.
 */
package com.bralarix.energymusic.android.di.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_FragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_FragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module);
  }

  public static ActivityModule_FragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_FragmentManagerFactory(module);
  }

  /**
   * Static form of get(), which a component can call with a module in hand and no factory
   * instance.
   */
  public static FragmentManager fragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
