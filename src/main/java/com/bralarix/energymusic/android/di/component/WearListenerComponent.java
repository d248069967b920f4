/*
 * Per-service component that adds injection of WearListenerService to the inherited service()
 * binding; DaggerWearListenerComponent sets the listener's message parser.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerService;
import com.bralarix.energymusic.android.di.module.ServiceModule;
import com.bralarix.energymusic.android.gadgets.wear.WearListenerService;

import dagger.Component;

/**
 * Inherits service().
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface WearListenerComponent extends ServiceComponent {
    void inject(WearListenerService wearListenerService);
}
