/*
 * Holder with a get and set pair for one wrapped object of type T.
 */
package com.bralarix.energymusic.domain.binder;

public interface IServiceToken<T>{

    T getWrappedContext();

    void setWrappedContext(T wrapMusicPlayerService);
}
