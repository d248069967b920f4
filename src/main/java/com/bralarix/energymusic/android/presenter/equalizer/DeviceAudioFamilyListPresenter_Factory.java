/*
 * Builds DeviceAudioFamilyListPresenter for the injector from two providers. create wraps them in
 * a factory. Each get call asks both providers for instances and hands them to newInstance, which
 * calls the presenter's constructor, so every get yields a new presenter.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import com.bralarix.energymusic.android.model.mapper.AudioDeviceModelMapper;
import com.bralarix.energymusic.domain.interactor.audio.family.GetAudioDevicesFamilies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAudioFamilyListPresenter_Factory implements Factory<DeviceAudioFamilyListPresenter> {
  private final Provider<GetAudioDevicesFamilies> getAudioDevicesFamiliesProvider;

  private final Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider;

  public DeviceAudioFamilyListPresenter_Factory(
      Provider<GetAudioDevicesFamilies> getAudioDevicesFamiliesProvider,
      Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider) {
    this.getAudioDevicesFamiliesProvider = getAudioDevicesFamiliesProvider;
    this.audioDeviceModelMapperProvider = audioDeviceModelMapperProvider;
  }

  /**
   * Provider.get is called on each request, so the use case and mapper follow whatever scope those
   * providers give rather than being fixed when the factory is created.
   */
  @Override
  public DeviceAudioFamilyListPresenter get() {
    return newInstance(getAudioDevicesFamiliesProvider.get(), audioDeviceModelMapperProvider.get());
  }

  public static DeviceAudioFamilyListPresenter_Factory create(
      Provider<GetAudioDevicesFamilies> getAudioDevicesFamiliesProvider,
      Provider<AudioDeviceModelMapper> audioDeviceModelMapperProvider) {
    return new DeviceAudioFamilyListPresenter_Factory(getAudioDevicesFamiliesProvider, audioDeviceModelMapperProvider);
  }

  public static DeviceAudioFamilyListPresenter newInstance(
      GetAudioDevicesFamilies getAudioDevicesFamilies,
      AudioDeviceModelMapper audioDeviceModelMapper) {
    return new DeviceAudioFamilyListPresenter(getAudioDevicesFamilies, audioDeviceModelMapper);
  }
}
