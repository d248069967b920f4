package com.bralarix.energymusic.player.binder;

import android.content.ContextWrapper;

import com.bralarix.energymusic.domain.binder.IServiceToken;

/***
 * You use PlayerServiceToken To keep your context and then you pass to the binder again to unregister the service with the correct context
 */
public class PlayerServiceToken implements IServiceToken<ContextWrapper> {
    private ContextWrapper wrappedContext;

    public PlayerServiceToken(ContextWrapper wrappedContext) {
        this.wrappedContext = wrappedContext;
    }

    @Override
    public ContextWrapper getWrappedContext() {
        return wrappedContext;
    }

    @Override
    public void setWrappedContext(ContextWrapper contextWrapper) {
        // A replaced wrapper no longer matches the map key, so unbinding with this token finds no
        // connection.
        this.wrappedContext = contextWrapper;
    }
}
