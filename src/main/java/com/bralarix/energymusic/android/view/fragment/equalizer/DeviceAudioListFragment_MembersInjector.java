/*
 * Fills the navigator and presenter fields of DeviceAudioListFragment from their Providers. create
 * is a static factory for the same injector.
 */
package com.bralarix.energymusic.android.view.fragment.equalizer;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DeviceAudioListFragment_MembersInjector implements MembersInjector<DeviceAudioListFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DeviceAudioListPresenter> presenterProvider;

  public DeviceAudioListFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<DeviceAudioListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceAudioListFragment> create(Provider<Navigator> navigatorProvider, Provider<DeviceAudioListPresenter> presenterProvider) {
    return new DeviceAudioListFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceAudioListFragment instance) {
    // The inherited navigator is set through BaseFragment's static helper, keeping one assignment
    // path for that field. The presenter is then taken from its own provider.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioListFragment.presenter")
  public static void injectPresenter(DeviceAudioListFragment instance, DeviceAudioListPresenter presenter) {
    // Direct assignment works because presenter has package access and this class shares the
    // package.
    instance.presenter = presenter;
  }
}
