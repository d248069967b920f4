/*
 * Provides an Activity from the player connection module and accepts WidgetPresenter injection.
 * Unlike the other components it has no ApplicationComponent dependency. Its Builder therefore
 * needs only the module, and build() fails with IllegalStateException if that was never set.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Activity;

import com.bralarix.energymusic.android.di.module.ActivityModule_ActivityFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.presenter.widget.WidgetPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Source path: com/bralarix/energymusic/android/di/component/WidgetComponent.java
 */
public final class DaggerWidgetComponent implements WidgetComponent {
  /**
   * Memoized, so activity() yields a single Activity per component instance.
   */
  private Provider<Activity> activityProvider;

  private DaggerWidgetComponent(PlayerConnectionActivityModule playerConnectionActivityModule) {

    initialize(playerConnectionActivityModule);
  }

  /**
   * Returns a new builder to provide explicit values to this component's modules and dependencies.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates no objects yet; the module's activity method runs on the first activity() call.
   */
  private void initialize(final PlayerConnectionActivityModule playerConnectionActivityModule) {

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(playerConnectionActivityModule));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(WidgetPresenter presenter) {
  }

  public static final class Builder {
    private PlayerConnectionActivityModule playerConnectionActivityModule;

    private Builder() {
    }

    public Builder playerConnectionActivityModule(
        PlayerConnectionActivityModule playerConnectionActivityModule) {
      // A null module is rejected here with a NullPointerException, before build() is reached.
      this.playerConnectionActivityModule = Preconditions.checkNotNull(playerConnectionActivityModule);
      return this;
    }

    public WidgetComponent build() {
      Preconditions.checkBuilderRequirement(playerConnectionActivityModule, PlayerConnectionActivityModule.class);
      return new DaggerWidgetComponent(playerConnectionActivityModule);
    }
  }
}
