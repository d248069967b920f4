/*
 * Dagger factory for PlayerBusSubscriberThread that takes a UIThread from its provider and passes
 * it to ApplicationModule.providePlayerBusSubscriberThread. get() fetches the UIThread and hands
 * both the module and the UIThread to the static helper.
 */
package com.bralarix.energymusic.android.di.module;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.player.bus.PlayerBusSubscriberThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayerBusSubscriberThreadFactory
        implements Factory<PlayerBusSubscriberThread> {
    private final ApplicationModule module;

    private final Provider<UIThread> uiThreadProvider;

    public ApplicationModule_ProvidePlayerBusSubscriberThreadFactory(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        this.module = module;
        this.uiThreadProvider = uiThreadProvider;
    }

    @Override
    public PlayerBusSubscriberThread get() {
        // A new UIThread lookup and a new module call happen on each invocation.
        return providePlayerBusSubscriberThread(module, uiThreadProvider.get());
    }

    public static ApplicationModule_ProvidePlayerBusSubscriberThreadFactory create(
            ApplicationModule module, Provider<UIThread> uiThreadProvider) {
        // Stores the module and provider only; no UIThread is requested until get().
        return new ApplicationModule_ProvidePlayerBusSubscriberThreadFactory(
                module, uiThreadProvider);
    }

    /** Proxies {@link ApplicationModule#providePlayerBusSubscriberThread(UIThread)}. */
    public static PlayerBusSubscriberThread providePlayerBusSubscriberThread(
            ApplicationModule instance, UIThread uiThread) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.providePlayerBusSubscriberThread(uiThread));
    }
}
