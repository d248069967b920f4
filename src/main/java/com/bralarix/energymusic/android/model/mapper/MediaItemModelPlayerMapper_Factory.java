/*
 * Supplies MediaItemModelPlayerMapper instances through Dagger's Factory interface. create()
 * always returns the shared factory, while get() and newInstance() build a new mapper on every
 * call.
 */
package com.bralarix.energymusic.android.model.mapper;

import dagger.internal.Factory;

public final class MediaItemModelPlayerMapper_Factory implements Factory<MediaItemModelPlayerMapper> {
    private static final MediaItemModelPlayerMapper_Factory INSTANCE = new MediaItemModelPlayerMapper_Factory();

    @Override
    public MediaItemModelPlayerMapper get() {
        return newInstance();
    }

    public static MediaItemModelPlayerMapper_Factory create() {
        return INSTANCE;
    }

    public static MediaItemModelPlayerMapper newInstance() {
        return new MediaItemModelPlayerMapper();
    }
}
