/*
 * Sets the navigator field of a BaseFragment from a Provider. Subclass injectors reuse the static
 * injectNavigator, so the base field is filled the same way for every fragment type.
 */
package com.bralarix.energymusic.android.view.fragment;

import com.bralarix.energymusic.android.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Asks the provider for a navigator on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.BaseFragment.navigator")
  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    // Plain assignment works because navigator is public.
    instance.navigator = navigator;
  }
}
