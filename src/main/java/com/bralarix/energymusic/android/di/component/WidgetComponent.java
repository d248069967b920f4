/*
 * Per-activity component built from PlayerConnectionActivityModule alone, with no
 * ApplicationComponent dependency; it inherits ActivityComponent and accepts a WidgetPresenter.
 */
package com.bralarix.energymusic.android.di.component;

import com.bralarix.energymusic.android.di.PerActivity;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.presenter.widget.WidgetPresenter;

import dagger.Component;

@PerActivity
@Component(modules = PlayerConnectionActivityModule.class)
public interface WidgetComponent extends ActivityComponent{
    void inject(WidgetPresenter fragment);
}
