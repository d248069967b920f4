/*
 * Dagger factory for TimerPresenter. It holds providers for SetTimer, CancelTimer and the bus; get
 * resolves each one per call and passes them to newInstance, which calls the constructor.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import com.bralarix.energymusic.domain.interactor.player.CancelTimer;
import com.bralarix.energymusic.domain.interactor.player.SetTimer;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  private final Provider<SetTimer> setTimerProvider;
  
  private final Provider<CancelTimer> cancelTimerProvider;
  
  private final Provider<PlayerServiceBus> playerServiceBusProvider;
  
  public TimerPresenter_Factory(Provider<SetTimer> setTimerProvider,
      Provider<CancelTimer> cancelTimerProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {  
    this.setTimerProvider = setTimerProvider;
    this.cancelTimerProvider = cancelTimerProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
  }

  @Override
  public TimerPresenter get() {  
    // Resolves the three providers in constructor order, so each call returns a new presenter.
    return newInstance(setTimerProvider.get(), cancelTimerProvider.get(), playerServiceBusProvider.get());
  }

  public static TimerPresenter_Factory create(
      Provider<SetTimer> setTimerProvider,
      Provider<CancelTimer> cancelTimerProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {  
    // Static way to wrap the three providers in a factory.
    return new TimerPresenter_Factory(setTimerProvider, cancelTimerProvider, playerServiceBusProvider);
  }

  public static TimerPresenter newInstance(
      SetTimer setTimer,
      CancelTimer cancelTimer,
      PlayerServiceBus playerServiceBus) {  
    return new TimerPresenter(setTimer, cancelTimer, playerServiceBus);
  }
}
