/*
 * Package-private per-service contract exposing only the Service supplied by ServiceModule, with
 * ApplicationComponent as a dependency.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Service;

import com.bralarix.energymusic.android.di.PerService;
import com.bralarix.energymusic.android.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = {ServiceModule.class})
interface ServiceComponent{
    Service service();
}
