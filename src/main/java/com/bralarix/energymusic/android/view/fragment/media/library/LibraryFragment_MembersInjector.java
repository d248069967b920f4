/*
 * Fills the injected fields of a LibraryFragment from three stored providers: a Navigator, a
 * LibraryPresenter and a LibrarySectionPageAdapter. Each injectMembers call asks every provider
 * for one value, so a provider that yields new objects gives each fragment its own. The navigator
 * goes through BaseFragment's injector. The presenter and page adapter are set by two static
 * setters here, which can also be called separately.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.LibraryPresenter;
import com.bralarix.energymusic.android.view.adapter.LibrarySectionPageAdapter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements
    MembersInjector<LibraryFragment> {

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LibraryPresenter> presenterProvider;
  private final Provider<LibrarySectionPageAdapter> librarySectionPageAdapterProvider;

  public LibraryFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<LibraryPresenter> presenterProvider,
      Provider<LibrarySectionPageAdapter> librarySectionPageAdapterProvider) {

    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.librarySectionPageAdapterProvider = librarySectionPageAdapterProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<LibraryPresenter> presenterProvider,
      Provider<LibrarySectionPageAdapter> librarySectionPageAdapterProvider) {

    return new LibraryFragment_MembersInjector(
        navigatorProvider, presenterProvider, librarySectionPageAdapterProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // The order is navigator, then presenter, then adapter; no setter reads another field, so the
    // order only fixes when each provider is asked.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLibrarySectionPageAdapter(instance, librarySectionPageAdapterProvider.get());
  }

  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment.presenter")
  public static void injectPresenter(LibraryFragment instance, LibraryPresenter presenter) {
    // Direct assignment to the package-visible field; null is stored as given.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment.librarySectionPageAdapter")
  public static void injectLibrarySectionPageAdapter(LibraryFragment instance,
      LibrarySectionPageAdapter pageAdapter) {
    // Assigns the pageAdapter field that LibraryFragment uses for the pager and its pages.
    instance.pageAdapter = pageAdapter;
  }
}
