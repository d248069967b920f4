/*
 * Dagger factory that exposes PlayerWrapper as IPlayerWarpper through
 * PlayerConnectionActivityModule.bindPlayerWrapper. Calling get() has a side effect: the module
 * stores the wrapper in its playerWrapper field, and setPlayerService later depends on that field.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerConnectionActivityModule_ProvidePlayerWrapperFactory
        implements Factory<IPlayerWarpper> {
    private final PlayerConnectionActivityModule module;

    private final Provider<PlayerWrapper> playerWrapperProvider;

    public PlayerConnectionActivityModule_ProvidePlayerWrapperFactory(
            PlayerConnectionActivityModule module, Provider<PlayerWrapper> playerWrapperProvider) {
        this.module = module;
        this.playerWrapperProvider = playerWrapperProvider;
    }

    @Override
    public IPlayerWarpper get() {
        // Until this or the static helper has run, the module's setPlayerService has no effect.
        return providePlayerWrapper(module, playerWrapperProvider.get());
    }

    public static PlayerConnectionActivityModule_ProvidePlayerWrapperFactory create(
            PlayerConnectionActivityModule module, Provider<PlayerWrapper> playerWrapperProvider) {
        return new PlayerConnectionActivityModule_ProvidePlayerWrapperFactory(
                module, playerWrapperProvider);
    }

    /** Proxies {@link PlayerConnectionActivityModule#bindPlayerWrapper(PlayerWrapper)}. */
    public static IPlayerWarpper providePlayerWrapper(
            PlayerConnectionActivityModule instance, PlayerWrapper playerWrapper) {
        // Calling the static helper directly also overwrites the module's stored wrapper, so a
        // second call moves later setPlayerService calls onto the new wrapper.
        return Preconditions.checkNotNullFromProvides(
                instance.bindPlayerWrapper(playerWrapper));
    }
}
