/*
 * Builds a DeviceAudioListPresenter from five dependencies. The constructor or create stores one
 * Provider per dependency. Each get call then asks every stored provider for a value and hands the
 * results to newInstance, in the order the presenter constructor expects. newInstance is the only
 * place that calls the presenter constructor, so code that already holds the five dependencies can
 * use it directly without providers.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByFamily;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDeviceFamilyByReference;
import com.bralarix.energymusic.domain.interactor.player.LoadAudioDeviceEQ;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAudioListPresenter_Factory implements Factory<DeviceAudioListPresenter> {
  private final Provider<GetAudioDeviceByFamily> getAudioDeviceByFamilyProvider;

  private final Provider<GetAudioDeviceFamilyByReference> getAudioDeviceFamilyByReferenceProvider;

  private final Provider<LoadAudioDeviceEQ> loadAudioDeviceEQProvider;

  private final Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider;

  private final Provider<PlayerServiceBus> busProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public DeviceAudioListPresenter_Factory(
      Provider<GetAudioDeviceByFamily> getAudioDeviceByFamilyProvider,
      Provider<GetAudioDeviceFamilyByReference> getAudioDeviceFamilyByReferenceProvider,
      Provider<LoadAudioDeviceEQ> loadAudioDeviceEQProvider,
      Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider,
      Provider<PlayerServiceBus> busProvider) {
    this.getAudioDeviceByFamilyProvider = getAudioDeviceByFamilyProvider;
    this.getAudioDeviceFamilyByReferenceProvider = getAudioDeviceFamilyByReferenceProvider;
    this.loadAudioDeviceEQProvider = loadAudioDeviceEQProvider;
    this.audioDeviceModelMapperProvider = audioDeviceModelMapperProvider;
    this.busProvider = busProvider;
  }

  /**
   * Calls every provider once per invocation, in constructor order. Whether two presenters share a
   * dependency therefore depends only on what each provider returns on repeated get calls.
   */
  @Override
  public DeviceAudioListPresenter get() {
    return newInstance(
        getAudioDeviceByFamilyProvider.get(),
        getAudioDeviceFamilyByReferenceProvider.get(),
        loadAudioDeviceEQProvider.get(),
        audioDeviceModelMapperProvider.get(),
        busProvider.get());
  }

  /**
   * Gives the same result as the public constructor: the five providers are passed through
   * unchanged, with no checks or caching added.
   */
  public static DeviceAudioListPresenter_Factory create(
      Provider<GetAudioDeviceByFamily> getAudioDeviceByFamilyProvider,
      Provider<GetAudioDeviceFamilyByReference> getAudioDeviceFamilyByReferenceProvider,
      Provider<LoadAudioDeviceEQ> loadAudioDeviceEQProvider,
      Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider,
      Provider<PlayerServiceBus> busProvider) {
    return new DeviceAudioListPresenter_Factory(
        getAudioDeviceByFamilyProvider,
        getAudioDeviceFamilyByReferenceProvider,
        loadAudioDeviceEQProvider,
        audioDeviceModelMapperProvider,
        busProvider);
  }

  /**
   * Arguments go to the presenter constructor by position, so their order must match its parameter
   * order exactly. Two swapped parameters of different types fail to compile, but a swapped order
   * of the types themselves would also change this signature.
   */
  public static DeviceAudioListPresenter newInstance(
      GetAudioDeviceByFamily getAudioDeviceByFamily,
      GetAudioDeviceFamilyByReference getAudioDeviceFamilyByReference,
      LoadAudioDeviceEQ loadAudioDeviceEQ,
      AudioDeviceModelMapper audioDeviceModelMapper,
      PlayerServiceBus bus) {
    return new DeviceAudioListPresenter(
        getAudioDeviceByFamily,
        getAudioDeviceFamilyByReference,
        loadAudioDeviceEQ,
        audioDeviceModelMapper,
        bus);
  }
}
