/*
 * Puts a Navigator and a PlayerPresenter into a PlayerFragment, the same way the mini player's
 * injector does. injectMembers takes a fresh instance from each provider on every call, so reuse
 * depends on how those providers are scoped.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PlayerPresenter> presenterProvider;

  public PlayerFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<PlayerPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<Navigator> navigatorProvider, Provider<PlayerPresenter> presenterProvider) {
    return new PlayerFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The navigator declared in the base fragment is set first through its own injector, then the
    // presenter.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.player.PlayerFragment.presenter")
  public static void injectPresenter(PlayerFragment instance, PlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
