/*
 * Supplies MediaInfoModelMapper instances through Dagger's Factory interface. create() always
 * returns the shared factory, while get() and newInstance() build a fresh mapper each time.
 */
package com.bralarix.energymusic.android.model.mapper;

import dagger.internal.Factory;

public final class MediaInfoModelMapper_Factory implements Factory<MediaInfoModelMapper> {
    private static final MediaInfoModelMapper_Factory INSTANCE = new MediaInfoModelMapper_Factory();

    @Override
    public MediaInfoModelMapper get() {
        return newInstance();
    }

    public static MediaInfoModelMapper_Factory create() {
        return INSTANCE;
    }

    public static MediaInfoModelMapper newInstance() {
        return new MediaInfoModelMapper();
    }
}
