/*
 * Builds PlayerServiceBus instances for dependency injection, taking the PlayerBusSubscriberThread
 * from a Provider each time get runs.
 */
package com.bralarix.energymusic.player.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerServiceBus_Factory implements Factory<PlayerServiceBus> {
	private final Provider<PlayerBusSubscriberThread> subscriberThreadProvider;

	public PlayerServiceBus_Factory(Provider<PlayerBusSubscriberThread> subscriberThreadProvider) {
		this.subscriberThreadProvider = subscriberThreadProvider;
	}

	@Override
	public PlayerServiceBus get() {
		// Each call constructs a new bus, and its Handler is bound to the Looper that the provided
		// thread returns at that moment.
		return newInstance(subscriberThreadProvider.get());
	}

	public static PlayerServiceBus_Factory create(Provider<PlayerBusSubscriberThread> subscriberThreadProvider) {
		return new PlayerServiceBus_Factory(subscriberThreadProvider);
	}

	/**
	 * Static path for building a bus without a Provider.
	 */
	public static PlayerServiceBus newInstance(PlayerBusSubscriberThread subscriberThread) {
		return new PlayerServiceBus(subscriberThread);
	}
}
