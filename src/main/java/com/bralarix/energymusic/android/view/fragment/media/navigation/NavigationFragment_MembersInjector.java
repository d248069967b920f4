/*
 * Fills a NavigationFragment's injected fields from two providers. create builds the injector
 * around a Navigator provider and a NavigationPresenter provider. injectMembers fetches one
 * instance from each: the navigator is set through the base fragment's injector, and the presenter
 * through injectPresenter. The fragment calls this via injectDependencies.
 */
package com.bralarix.energymusic.android.view.fragment.media.navigation;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.navigation.NavigationPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  /**
   * Supplies the navigator field declared in BaseFragment.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<NavigationPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<Navigator> navigatorProvider, Provider<NavigationPresenter> presenterProvider) {
    return new NavigationFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // A new value is fetched from each provider on every call, so whether instances are shared
    // depends on the providers' scope.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why NavigationFragment cannot make
   * presenter private.
   */
  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationFragment.presenter")
  public static void injectPresenter(
      NavigationFragment instance, NavigationPresenter presenter) {
    instance.presenter = presenter;
  }
}
