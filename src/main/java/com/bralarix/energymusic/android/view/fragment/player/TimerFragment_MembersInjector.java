/*
 * Sets TimerFragment's one injected field, its presenter, from a provider. injectMembers fetches a
 * value on each call and passes it to the static injectPresenter, which a component can also call
 * directly.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import com.bralarix.energymusic.android.presenter.media.player.TimerPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TimerFragment_MembersInjector implements MembersInjector<TimerFragment> {
  private final Provider<TimerPresenter> presenterProvider;

  public TimerFragment_MembersInjector(Provider<TimerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimerFragment> create(Provider<TimerPresenter> presenterProvider) {
    return new TimerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimerFragment instance) {
    // No superclass injector is called, so the presenter is the only field set.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.player.TimerFragment.presenter")
  public static void injectPresenter(TimerFragment instance, TimerPresenter presenter) {
    instance.presenter = presenter;
  }
}
