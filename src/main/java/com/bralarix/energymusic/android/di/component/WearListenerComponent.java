package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerService;
import com.bralarix.energymusic.android.di.module.ServiceModule;
import com.google.android.gms.wearable.WearableListenerService;

import dagger.Component;

/**
 * Inherits service(). inject takes the base WearableListenerService type, so only members declared
 * on that type count.
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface WearListenerComponent extends ServiceComponent {
    void inject(WearableListenerService wearableListenerService);
}
