/*
 * Supplies MediaItemModelMapper instances through Dagger's Factory interface. create() always
 * returns the single shared factory, and get() and newInstance() each construct a new mapper.
 */
package com.bralarix.energymusic.android.model.mapper;

import dagger.internal.Factory;

public final class MediaItemModelMapper_Factory implements Factory<MediaItemModelMapper> {
    private static final MediaItemModelMapper_Factory INSTANCE = new MediaItemModelMapper_Factory();

    @Override
    public MediaItemModelMapper get() {
        return newInstance();
    }

    public static MediaItemModelMapper_Factory create() {
        return INSTANCE;
    }

    public static MediaItemModelMapper newInstance() {
        return new MediaItemModelMapper();
    }
}
