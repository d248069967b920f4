/*
 * Supplies AudioDeviceModelMapper instances through Dagger's Factory interface. create() always
 * returns the one shared factory, while get() and newInstance() build a new mapper on each call.
 */
package com.bralarix.energymusic.android.model.mapper;

import dagger.internal.Factory;

public final class AudioDeviceModelMapper_Factory implements Factory<AudioDeviceModelMapper> {
    private static final AudioDeviceModelMapper_Factory INSTANCE = new AudioDeviceModelMapper_Factory();

    @Override
    public AudioDeviceModelMapper get() {
        return newInstance();
    }

    public static AudioDeviceModelMapper_Factory create() {
        return INSTANCE;
    }

    public static AudioDeviceModelMapper newInstance() {
        return new AudioDeviceModelMapper();
    }
}
