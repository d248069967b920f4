/*
 * Dagger factory for FileManager: create returns one shared factory kept in a holder class that is
 * loaded on first use, while get and newInstance build a new FileManager on every call.
 */
package com.bralarix.energymusic.data.cache;

import dagger.internal.Factory;

public final class FileManager_Factory implements Factory<FileManager> {
    @Override
    public FileManager get() {
        return newInstance();
    }

    public static FileManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileManager newInstance() {
        return new FileManager();
    }

    private static final class InstanceHolder {
        private static final FileManager_Factory INSTANCE = new FileManager_Factory();
    }
}
