/*
 * Implements EqualizerComponent. The builder collects a PlayerConnectionActivityModule and an
 * ApplicationComponent, and initialize sets up memoised providers for the activity and the player
 * wrapper. Injecting an EqualizerFragment gives it the application navigator plus a new
 * EqualizerPresenter. That presenter receives five new player use cases and the application's
 * player service bus. All five use cases share the component's single player wrapper and take
 * their executors from the application component.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Activity;

import com.bralarix.energymusic.android.di.module.ActivityModule_ActivityFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvidePlayerWrapperFactory;
import com.bralarix.energymusic.android.presenter.equalizer.EqualizerPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.equalizer.EqualizerFragment;
import com.bralarix.energymusic.android.view.fragment.equalizer.EqualizerFragment_MembersInjector;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.SetBandGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetBassBoostLevel;
import com.bralarix.energymusic.domain.interactor.player.SetGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetPreset;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerWrapper_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEqualizerComponent implements EqualizerComponent {
  /**
   * Memoised, so all five use cases of one presenter, and those of any later injection from this
   * component, drive one wrapper.
   */
  private Provider<IPlayerWarpper> providePlayerWrapperProvider;

  private Provider<Activity> activityProvider;

  /**
   * Queried each time a use case is built; a null from any getter used here throws through
   * checkNotNullFromComponent.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerEqualizerComponent(
      PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(playerConnectionActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All five use case methods share this shape: the wrapper first, then the background executor
   * and the post-execution thread, with a new object on every call.
   */
  private EnableDisableEqualizer getEnableDisableEqualizer() {
    return new EnableDisableEqualizer(
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SetBandGainLevel getSetBandGainLevel() {
    return new SetBandGainLevel(
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SetBassBoostLevel getSetBassBoostLevel() {
    return new SetBassBoostLevel(
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SetGainLevel getSetGainLevel() {
    return new SetGainLevel(
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SetPreset getSetPreset() {
    return new SetPreset(
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Calls each use case method once, so a presenter never shares a use case with another
   * presenter. Only the wrapper and the bus behind them are shared.
   */
  private EqualizerPresenter getEqualizerPresenter() {
    return new EqualizerPresenter(
        getEnableDisableEqualizer(),
        getSetBandGainLevel(),
        getSetBassBoostLevel(),
        getSetGainLevel(),
        getSetPreset(),
        Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()));
  }

  private void initialize(final PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only two providers are set up, because nothing in this graph needs a mapper.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(playerConnectionActivityModuleParam));
    this.providePlayerWrapperProvider = DoubleCheck.provider(PlayerConnectionActivityModule_ProvidePlayerWrapperFactory.create(playerConnectionActivityModuleParam, PlayerWrapper_Factory.create()));
  }

  @CanIgnoreReturnValue
  private EqualizerFragment injectEqualizerFragment(EqualizerFragment instance) {
    // The navigator is set before the presenter, following the BaseFragment-then-subclass order of
    // injection.
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    EqualizerFragment_MembersInjector.injectPresenter(instance, getEqualizerPresenter());
    return instance;
  }

  @Override
  public Activity activity() {
    // Same Activity for the life of this component, through the memoised provider.
    return activityProvider.get();
  }

  @Override
  public void inject(EqualizerFragment equalizerFragment) {
    // Fragment fields are set on the passed instance, so the returned value is not needed.
    injectEqualizerFragment(equalizerFragment);
  }

  /**
   * Both setters must be called before build. Calling one twice keeps the last value, and passing
   * null fails at once.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PlayerConnectionActivityModule playerConnectionActivityModule;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked before the application component, and the first one missing causes an
     * IllegalStateException naming its class. Each successful build makes a new component with its
     * own providers, so the wrapper is requested from the module again.
     */
    public EqualizerComponent build() {
      Preconditions.checkBuilderRequirement(playerConnectionActivityModule, PlayerConnectionActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEqualizerComponent(playerConnectionActivityModule, applicationComponent);
    }

    public Builder playerConnectionActivityModule(
        PlayerConnectionActivityModule playerConnectionActivityModule) {
      this.playerConnectionActivityModule = Preconditions.checkNotNull(playerConnectionActivityModule);
      return this;
    }
  }
}
