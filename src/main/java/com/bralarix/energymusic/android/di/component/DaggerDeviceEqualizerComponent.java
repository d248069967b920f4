/*
 * Implements DeviceEqualizerComponent by wiring the graph by hand. The builder takes a
 * PlayerConnectionActivityModule and an ApplicationComponent, and the constructor sets up three
 * memoised providers. Each inject call then walks fragment, inject method, presenter method, use
 * case methods, and finally the application component getters, and writes the result into the
 * fragment. The activity, player wrapper and model mapper are held once per component. Presenters
 * and use cases are built new on every injection.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Activity;

import com.bralarix.energymusic.android.di.module.ActivityModule_ActivityFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvidePlayerWrapperFactory;
import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper;
import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper_Factory;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioFamilyListPresenter;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter;
import com.bralarix.energymusic.android.presenter.equalizer.DeviceAudioListPresenter_Factory;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioFamilyListFragment;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioFamilyListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioListFragment;
import com.bralarix.energymusic.android.view.fragment.equalizer.DeviceAudioListFragment_MembersInjector;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByFamily;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDeviceFamilyByReference;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDevicesFamilies;
import com.bralarix.energymusic.domain.interactor.player.LoadAudioDeviceEQ;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerWrapper_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceEqualizerComponent implements DeviceEqualizerComponent {
  /**
   * Held through DoubleCheck, so the module creates the player wrapper on the first get. Every
   * LoadAudioDeviceEQ this component builds reuses it.
   */
  private Provider<IPlayerWarpper> providePlayerWrapperProvider;

  /**
   * Memoised the same way, so both presenters built by one component share a single mapper.
   */
  private Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider;

  private Provider<Activity> activityProvider;

  /**
   * Kept rather than its values, so each use case asks it for repository, executor and
   * post-execution thread at the moment that use case is constructed.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerDeviceEqualizerComponent(
      PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(playerConnectionActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new use case on each call. checkNotNullFromComponent throws NullPointerException if
   * the application component hands back null, instead of passing null into the constructor.
   */
  private GetAudioDevicesFamilies getAudioDevicesFamilies() {
    return new GetAudioDevicesFamilies(
        Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Each call wraps a fresh GetAudioDevicesFamilies; only the mapper is shared between calls.
   */
  private DeviceAudioFamilyListPresenter getDeviceAudioFamilyListPresenter() {
    return new DeviceAudioFamilyListPresenter(getAudioDevicesFamilies(), audioDeviceModelMapperProvider.get());
  }

  private GetAudioDeviceByFamily getGetAudioDeviceByFamily() {
    return new GetAudioDeviceByFamily(
        Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private GetAudioDeviceFamilyByReference getGetAudioDeviceFamilyByReference() {
    return new GetAudioDeviceFamilyByReference(
        Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Unlike the other three use cases, this one also needs the player wrapper. It takes it from the
   * memoised provider, so it drives the same wrapper as any other injection from this component.
   */
  private LoadAudioDeviceEQ getLoadAudioDeviceEQ() {
    return new LoadAudioDeviceEQ(
        Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()),
        providePlayerWrapperProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
        Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Combines three fresh use cases, the shared mapper and the application-wide player service bus,
   * built through the presenter factory's newInstance.
   */
  private DeviceAudioListPresenter getDeviceAudioListPresenter() {
    return DeviceAudioListPresenter_Factory.newInstance(getGetAudioDeviceByFamily(), getGetAudioDeviceFamilyByReference(), getLoadAudioDeviceEQ(), audioDeviceModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()));
  }

  private void initialize(final PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // None of these three providers depends on another, so their order here is free. DoubleCheck
    // caches the first result of each factory and returns it on every later get, locking around
    // the first creation.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(playerConnectionActivityModuleParam));
    this.audioDeviceModelMapperProvider = DoubleCheck.provider(AudioDeviceModelMapper_Factory.create());
    // Wires the module's provider method to PlayerWrapper's factory as its input. The resulting
    // IPlayerWarpper is then memoised for this component.
    this.providePlayerWrapperProvider = DoubleCheck.provider(PlayerConnectionActivityModule_ProvidePlayerWrapperFactory.create(playerConnectionActivityModuleParam, PlayerWrapper_Factory.create()));
  }

  @CanIgnoreReturnValue
  private DeviceAudioFamilyListFragment injectDeviceAudioFamilyListFragment(
      DeviceAudioFamilyListFragment instance) {
    // BaseFragment members are injected before the subclass presenter, following the class
    // hierarchy. The navigator comes from the application component and fails fast if null.
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    DeviceAudioFamilyListFragment_MembersInjector.injectPresenter(instance, getDeviceAudioFamilyListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceAudioListFragment injectDeviceAudioListFragment(DeviceAudioListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    // A new presenter per injection, so two DeviceAudioListFragments injected from one component
    // never share a presenter or its use cases.
    DeviceAudioListFragment_MembersInjector.injectPresenter(instance, getDeviceAudioListPresenter());
    return instance;
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call for this component, because the provider is
    // memoised.
    return activityProvider.get();
  }

  @Override
  public void inject(DeviceAudioFamilyListFragment deviceAudioFamilyListFragment) {
    // The returned instance is ignored because injection works by setting fields on the passed
    // fragment.
    injectDeviceAudioFamilyListFragment(deviceAudioFamilyListFragment);
  }

  @Override
  public void inject(DeviceAudioListFragment deviceAudioListFragment) {
    injectDeviceAudioListFragment(deviceAudioListFragment);
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PlayerConnectionActivityModule playerConnectionActivityModule;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here at once with NullPointerException, not deferred to build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked first. For example, builder().applicationComponent(app).build() throws
     * IllegalStateException naming PlayerConnectionActivityModule. Leaving both unset also reports
     * the module.
     */
    public DeviceEqualizerComponent build() {
      Preconditions.checkBuilderRequirement(playerConnectionActivityModule, PlayerConnectionActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDeviceEqualizerComponent(playerConnectionActivityModule, applicationComponent);
    }

    public Builder playerConnectionActivityModule(
        PlayerConnectionActivityModule playerConnectionActivityModule) {
      this.playerConnectionActivityModule = Preconditions.checkNotNull(playerConnectionActivityModule);
      return this;
    }
  }
}
