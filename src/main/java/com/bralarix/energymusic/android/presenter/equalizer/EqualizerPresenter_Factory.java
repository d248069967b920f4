/*
 * Builds an EqualizerPresenter from six dependencies. The constructor or create stores one
 * Provider per dependency. Each get call then asks every provider for a value and hands the
 * results to newInstance, in the order the presenter constructor expects. newInstance is the only
 * place that calls the presenter constructor, so callers that already hold the five interactors
 * and the bus can build a presenter without providers.
 */
package com.bralarix.energymusic.android.presenter.equalizer;

import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.SetBandGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetBassBoostLevel;
import com.bralarix.energymusic.domain.interactor.player.SetGainLevel;
import com.bralarix.energymusic.domain.interactor.player.SetPreset;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerPresenter_Factory implements Factory<EqualizerPresenter> {
  private final Provider<EnableDisableEqualizer> enableDisableEqualizerProvider;

  private final Provider<SetBandGainLevel> setBandGainLevelProvider;

  private final Provider<SetBassBoostLevel> setBassBoostLevelProvider;

  private final Provider<SetGainLevel> setGainLevelProvider;

  private final Provider<SetPreset> setPresetProvider;

  private final Provider<PlayerServiceBus> playerServiceBusProvider;

  /**
   * Only stores the providers and calls none of them, so no interactor or bus is resolved until
   * get runs.
   */
  public EqualizerPresenter_Factory(
      Provider<EnableDisableEqualizer> enableDisableEqualizerProvider,
      Provider<SetBandGainLevel> setBandGainLevelProvider,
      Provider<SetBassBoostLevel> setBassBoostLevelProvider,
      Provider<SetGainLevel> setGainLevelProvider,
      Provider<SetPreset> setPresetProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {
    this.enableDisableEqualizerProvider = enableDisableEqualizerProvider;
    this.setBandGainLevelProvider = setBandGainLevelProvider;
    this.setBassBoostLevelProvider = setBassBoostLevelProvider;
    this.setGainLevelProvider = setGainLevelProvider;
    this.setPresetProvider = setPresetProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
  }

  /**
   * Calls all six providers once per invocation, in constructor order. Whether separate presenters
   * share an interactor or the bus therefore depends only on what each provider returns on
   * repeated calls.
   */
  @Override
  public EqualizerPresenter get() {
    return newInstance(
        enableDisableEqualizerProvider.get(),
        setBandGainLevelProvider.get(),
        setBassBoostLevelProvider.get(),
        setGainLevelProvider.get(),
        setPresetProvider.get(),
        playerServiceBusProvider.get());
  }

  /**
   * Gives the same result as the public constructor: the six providers are passed through
   * unchanged, with no checks or caching added.
   */
  public static EqualizerPresenter_Factory create(
      Provider<EnableDisableEqualizer> enableDisableEqualizerProvider,
      Provider<SetBandGainLevel> setBandGainLevelProvider,
      Provider<SetBassBoostLevel> setBassBoostLevelProvider,
      Provider<SetGainLevel> setGainLevelProvider,
      Provider<SetPreset> setPresetProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {
    return new EqualizerPresenter_Factory(
        enableDisableEqualizerProvider,
        setBandGainLevelProvider,
        setBassBoostLevelProvider,
        setGainLevelProvider,
        setPresetProvider,
        playerServiceBusProvider);
  }

  /**
   * Arguments go to the EqualizerPresenter constructor by position, so their order must match its
   * parameter order. Since all six types differ, a mismatch fails to compile rather than silently
   * swapping dependencies.
   */
  public static EqualizerPresenter newInstance(
      EnableDisableEqualizer enableDisableEqualizer,
      SetBandGainLevel setBandGainLevel,
      SetBassBoostLevel setBassBoostLevel,
      SetGainLevel setGainLevel,
      SetPreset setPreset,
      PlayerServiceBus playerServiceBus) {
    return new EqualizerPresenter(
        enableDisableEqualizer,
        setBandGainLevel,
        setBassBoostLevel,
        setGainLevel,
        setPreset,
        playerServiceBus);
  }
}
