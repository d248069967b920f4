/*
 * Handle returned by SyncServiceBinder.bindToService. The wrapped context it holds is the key used
 * to find the connection when unbinding, so replacing it through the setter changes which binding
 * an unbind targets.
 */
package com.bralarix.energymusic.data.net.cloud.sync.service.binder;

import android.content.ContextWrapper;

import com.bralarix.energymusic.domain.binder.IServiceToken;

public class SyncServiceToken implements IServiceToken<ContextWrapper> {

    private ContextWrapper wrappedContext;

    public SyncServiceToken(ContextWrapper context) {
        this.wrappedContext = context;
    }

    @Override
    public ContextWrapper getWrappedContext() {
        return wrappedContext;
    }

    @Override
    public void setWrappedContext(ContextWrapper wrappedContext) {
        this.wrappedContext = wrappedContext;
    }
}
