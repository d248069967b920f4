/*
 * Declares a per-activity injector for the two device equalizer list fragments, with one inject
 * method per fragment type. It installs PlayerConnectionActivityModule and has
 * ApplicationComponent as a dependency.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioFamilyListFragment;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioListFragment;

import dagger.Component;

/**
 * A Device Equalizer component that injects different {@link Fragment}s.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {PlayerConnectionActivityModule.class})
public interface DeviceEqualizerComponent extends ActivityComponent {
    void inject(DeviceAudioFamilyListFragment fragment);
    void inject(DeviceAudioListFragment fragment);
}
