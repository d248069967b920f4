package com.bralarix.energymusic.android.model;

/**
 * Interface to define the way to get a path from a element
 */
public interface PathableItemModel {
    /**
     * Implementations decide the path format; nothing requires non-null.
     */
    public String getPath();
}
