package com.bralarix.energymusic.android;

import android.app.Application;

import com.bralarix.energymusic.android.di.component.ApplicationComponent;
import com.bralarix.energymusic.android.di.component.DaggerApplicationComponent;
import com.bralarix.energymusic.android.di.module.ApplicationModule;

/**
 * Android Main Application. It builds the application-wide component once, which activities and
 * services reach through getApplicationComponent.
 */
public class AndroidApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initializeInjector();
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
