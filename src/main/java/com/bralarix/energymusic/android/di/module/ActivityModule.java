/*
 * Dagger module that supplies activity-scoped objects. It keeps the activity passed to its
 * constructor, returns it as a plain Activity, and fetches that activity's support FragmentManager
 * when asked.
 */
package com.bralarix.energymusic.android.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.bralarix.energymusic.android.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides @PerActivity Activity provideActivity() {
        return activity;
    }

    @Provides @PerActivity FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
