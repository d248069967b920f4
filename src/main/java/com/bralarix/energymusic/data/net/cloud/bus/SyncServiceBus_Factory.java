/*
 * Builds SyncServiceBus from a provider of the subscriber thread, which is resolved only when get
 * runs.
 */
package com.bralarix.energymusic.data.net.cloud.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServiceBus_Factory implements Factory<SyncServiceBus> {
	private final Provider<SyncBusSubscriberThread> subscriberThreadProvider;

	public SyncServiceBus_Factory(Provider<SyncBusSubscriberThread> subscriberThreadProvider) {
		this.subscriberThreadProvider = subscriberThreadProvider;
	}

	@Override
	public SyncServiceBus get() {
		// The bus constructor reads getLooper() at once and builds its Handler from it, so the
		// looper must exist by this call; each call returns a new bus with its own handler.
		return newInstance(subscriberThreadProvider.get());
	}

	public static SyncServiceBus_Factory create(Provider<SyncBusSubscriberThread> subscriberThreadProvider) {
		return new SyncServiceBus_Factory(subscriberThreadProvider);
	}

	public static SyncServiceBus newInstance(SyncBusSubscriberThread subscriberThread) {
		return new SyncServiceBus(subscriberThread);
	}
}
