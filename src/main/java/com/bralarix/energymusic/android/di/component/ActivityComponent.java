package com.bralarix.energymusic.android.di.component;

import android.app.Activity;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.ActivityModule;

import dagger.Component;

/**
 * A component whose lifetime is the life of the Activity.
 *
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
interface ActivityComponent {
    //Exposed to sub-graphs.
    Activity activity();

}
