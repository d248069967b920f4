package com.bralarix.energymusic.android.di;

/**
 * Interface for classes that expose a dependency injection component.
 */
public interface HasComponent<C> {
    /**
     * Lets callers reach a component through this interface without depending on the concrete
     * class that holds it.
     */
    C getComponent();
}
