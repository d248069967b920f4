/*
 * Dagger factory that binds the concrete PlayerNotificationPresenter to the
 * IPlayerNotificationPresenter interface via ApplicationModule.providePlayerNotificationPresenter.
 * get() pulls the presenter from its provider and passes it to the static helper. Code that asks
 * for the interface receives whatever that module method returns.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerNotificationPresenterFactory
    implements Factory<IPlayerNotificationPresenter> {
  private final ApplicationModule module;

  private final Provider<PlayerNotificationPresenter> playerNotificationPresenterProvider;

  public ApplicationModule_ProvidePlayerNotificationPresenterFactory(
      ApplicationModule module,
      Provider<PlayerNotificationPresenter> playerNotificationPresenterProvider) {
    this.module = module;
    this.playerNotificationPresenterProvider = playerNotificationPresenterProvider;
  }

  @Override
  public IPlayerNotificationPresenter get() {
    // The presenter provider is queried on every call, so this class never caches a presenter.
    return providePlayerNotificationPresenter(module, playerNotificationPresenterProvider.get());
  }

  public static ApplicationModule_ProvidePlayerNotificationPresenterFactory create(
      ApplicationModule module,
      Provider<PlayerNotificationPresenter> playerNotificationPresenterProvider) {
    // Only stores the module and provider, so no presenter is built when the factory is created.
    return new ApplicationModule_ProvidePlayerNotificationPresenterFactory(
        module, playerNotificationPresenterProvider);
  }

  /** Proxies {@link ApplicationModule#providePlayerNotificationPresenter(PlayerNotificationPresenter)}. */
  public static IPlayerNotificationPresenter providePlayerNotificationPresenter(
      ApplicationModule instance, PlayerNotificationPresenter playerNotificationPresenter) {
    // A null presenter from the module method is turned into a NullPointerException here, so
    // injection fails at once.
    return Preconditions.checkNotNullFromProvides(
        instance.providePlayerNotificationPresenter(playerNotificationPresenter));
  }
}
