package com.bralarix.energymusic.android.presenter;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */

public interface Presenter {

    /**
     * In the presenters here, init starts loading and destroy disposes what it started.
     */
    void init();

    void resume();

    void pause();

    void destroy();
}
