/*
 * Contract implemented by DaggerPlayerComponent: per-activity scope, an ApplicationComponent
 * dependency and PlayerConnectionActivityModule, with separate inject methods for the player and
 * queue fragments.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.view.fragment.player.PlayerFragment;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment;

import dagger.Component;

/**
 * Injects the player and queue fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = PlayerConnectionActivityModule.class)
public interface PlayerComponent extends ActivityComponent {

    void inject(PlayerFragment player);
    void inject(QueueFragment queue);
}
