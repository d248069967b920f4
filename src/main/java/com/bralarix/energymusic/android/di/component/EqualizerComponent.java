/*
 * Declares a per-activity injector for EqualizerFragment that depends on ApplicationComponent,
 * installs PlayerConnectionActivityModule and inherits the ActivityComponent members.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.view.fragment.equalizer.EqualizerFragment;

import dagger.Component;

/**
 * A Equalizer component that injects different {@link Fragment}s.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlayerConnectionActivityModule.class})
public interface EqualizerComponent extends ActivityComponent {
    void inject(EqualizerFragment fragment);
}
