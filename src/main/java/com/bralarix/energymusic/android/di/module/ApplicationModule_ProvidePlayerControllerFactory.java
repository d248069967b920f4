/*
 * Dagger factory that exposes the concrete PlayerController as IPlayerController through
 * ApplicationModule.providePlayerController. get() obtains the controller from its provider and
 * routes it through the static helper, which checks the result for null.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.player.player.PlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerControllerFactory
        implements Factory<IPlayerController> {
    private final ApplicationModule module;

    private final Provider<PlayerController> playerControllerProvider;

    public ApplicationModule_ProvidePlayerControllerFactory(
            ApplicationModule module,
            Provider<PlayerController> playerControllerProvider) {
        this.module = module;
        this.playerControllerProvider = playerControllerProvider;
    }

    @Override
    public IPlayerController get() {
        // Each call resolves the controller again; whether it is the same object every time
        // depends on the provider passed in, not on this class.
        return providePlayerController(module, playerControllerProvider.get());
    }

    public static ApplicationModule_ProvidePlayerControllerFactory create(
            ApplicationModule module,
            Provider<PlayerController> playerControllerProvider) {
        // Creating the factory calls neither the module nor the provider.
        return new ApplicationModule_ProvidePlayerControllerFactory(
                module,
                playerControllerProvider);
    }

    /** Proxies {@link ApplicationModule#providePlayerController(PlayerController)}. */
    public static IPlayerController providePlayerController(
            ApplicationModule instance, PlayerController playerController) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providePlayerController(playerController));
    }
}
