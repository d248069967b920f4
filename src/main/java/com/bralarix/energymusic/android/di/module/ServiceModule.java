/*
 * Dagger module that hands out the Service passed to its constructor, marked @PerService, so
 * service-scoped objects can depend on it.
 */
package com.bralarix.energymusic.android.di.module;

import android.app.Service;

import com.bralarix.energymusic.android.di.PerService;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }


    @PerService
    @Provides
    Service provideService() {
        return service;
    }
}
