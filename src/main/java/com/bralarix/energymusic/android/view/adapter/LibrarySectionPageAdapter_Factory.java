/*
 * Dagger factory for LibrarySectionPageAdapter that keeps a FragmentManager provider and, on each
 * get, resolves it and builds a fresh adapter through newInstance. create wraps the provider, and
 * newInstance can also be called directly with a FragmentManager.
 */
package com.bralarix.energymusic.android.view.adapter;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibrarySectionPageAdapter_Factory implements Factory<LibrarySectionPageAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LibrarySectionPageAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public LibrarySectionPageAdapter get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static LibrarySectionPageAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LibrarySectionPageAdapter_Factory(fragmentManagerProvider);
  }

  public static LibrarySectionPageAdapter newInstance(FragmentManager fm) {
    return new LibrarySectionPageAdapter(fm);
  }
}
