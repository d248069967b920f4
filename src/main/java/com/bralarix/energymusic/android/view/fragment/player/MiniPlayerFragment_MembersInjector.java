/*
 * Puts a Navigator and a PlayerPresenter into a MiniPlayerFragment. Both are taken from their
 * providers on every injectMembers call.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MiniPlayerFragment_MembersInjector implements MembersInjector<MiniPlayerFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PlayerPresenter> presenterProvider;

  public MiniPlayerFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<PlayerPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiniPlayerFragment> create(Provider<Navigator> navigatorProvider, Provider<PlayerPresenter> presenterProvider) {
    return new MiniPlayerFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MiniPlayerFragment instance) {
    // The inherited navigator is set through the base fragment's injector first, then the
    // fragment's own presenter.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment.presenter")
  public static void injectPresenter(MiniPlayerFragment instance, PlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
