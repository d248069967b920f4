/*
 * Dagger factory that builds a PlayerServiceBinder from two providers. get asks both providers for
 * values when it is called and passes them to newInstance, which calls the constructor directly.
 * create only wraps the providers in a new factory.
 */
package com.bralarix.energymusic.player.binder;

import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link PlayerServiceBinder} objects.
 */
public final class PlayerServiceBinder_Factory implements Factory<PlayerServiceBinder> {
  private final Provider<IPlayerController> playerControllerProvider;

  private final Provider<IPlayerNotificationPresenter> playerNotificationPresenterProvider;

  public PlayerServiceBinder_Factory(
      Provider<IPlayerController> playerControllerProvider,
      Provider<IPlayerNotificationPresenter> playerNotificationPresenterProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.playerNotificationPresenterProvider = playerNotificationPresenterProvider;
  }

  @Override
  public PlayerServiceBinder get() {
    // The providers are resolved on every call, so whether the controller and presenter are shared
    // is decided by the providers. Each get builds a new binder.
    return newInstance(playerControllerProvider.get(), playerNotificationPresenterProvider.get());
  }

  public static PlayerServiceBinder_Factory create(
      Provider<IPlayerController> playerControllerProvider,
      Provider<IPlayerNotificationPresenter> playerNotificationPresenterProvider) {
    return new PlayerServiceBinder_Factory(
        playerControllerProvider, playerNotificationPresenterProvider);
  }

  /**
   * Needs no factory instance, so a binder can be built from arguments that are already resolved.
   */
  public static PlayerServiceBinder newInstance(
      IPlayerController playerController,
      IPlayerNotificationPresenter playerNotificationPresenter) {
    return new PlayerServiceBinder(playerController, playerNotificationPresenter);
  }
}
