/*
 * Fills DeviceAudioFamilyListFragment's injected fields from two Providers: the navigator
 * inherited from BaseFragment and the presenter declared on the fragment. create is a static
 * factory that returns a new injector holding the same two providers.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioFamilyListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DeviceAudioFamilyListFragment_MembersInjector implements MembersInjector<DeviceAudioFamilyListFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DeviceAudioFamilyListPresenter> presenterProvider;

  public DeviceAudioFamilyListFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<DeviceAudioFamilyListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceAudioFamilyListFragment> create(Provider<Navigator> navigatorProvider, Provider<DeviceAudioFamilyListPresenter> presenterProvider) {
    return new DeviceAudioFamilyListFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceAudioFamilyListFragment instance) {
    // The inherited field is set through BaseFragment's own static helper, so it is assigned the
    // same way as in every other fragment. The presenter is set after it, with a fresh value from
    // its provider on each call.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioFamilyListFragment.presenter")
  public static void injectPresenter(DeviceAudioFamilyListFragment instance, DeviceAudioFamilyListPresenter presenter) {
    // presenter has package access and this class sits in the same package, so it can be assigned
    // directly without reflection.
    instance.presenter = presenter;
  }
}
