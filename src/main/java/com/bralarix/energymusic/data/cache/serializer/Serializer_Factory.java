/*
 * Dagger factory for Serializer: create hands out one lazily held shared factory, while get builds
 * a new Serializer on every call.
 */
package com.bralarix.energymusic.data.cache.serializer;

import dagger.internal.Factory;

public final class Serializer_Factory implements Factory<Serializer> {

    private static final class InstanceHolder {
        private static final Serializer_Factory INSTANCE = new Serializer_Factory();
    }

    @Override
    public Serializer get() {
        return newInstance();
    }

    public static Serializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Serializer newInstance() {
        return new Serializer();
    }
}
