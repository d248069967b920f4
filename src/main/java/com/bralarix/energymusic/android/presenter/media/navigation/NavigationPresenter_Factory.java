/*
 * Builds NavigationPresenter instances for Dagger from sixteen providers covering the player use
 * cases, the event bus, the two equalizer use cases, preferences and an Android Context. create or
 * the constructor only stores the providers. get resolves each provider once per call, in argument
 * order, and passes the results to newInstance, which invokes the presenter's constructor. The
 * provider order follows the presenter's parameter list, which differs from the order in which the
 * presenter hands the same values to its superclass.
 */
package com.bralarix.energymusic.android.presenter.media.navigation;

import android.content.Context;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableAudioDeviceEQ;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.Next;
import com.bralarix.energymusic.domain.interactor.player.PlayPause;
import com.bralarix.energymusic.domain.interactor.player.Previous;
import com.bralarix.energymusic.domain.interactor.player.Repeat;
import com.bralarix.energymusic.domain.interactor.player.Seek;
import com.bralarix.energymusic.domain.interactor.player.Shuffle;
import com.bralarix.energymusic.domain.interactor.player.SilentPause;
import com.bralarix.energymusic.domain.interactor.player.SilentPlay;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * The first eight providers feed the playback controls that the presenter passes to its
   * superclass unchanged.
   */
  private final Provider<PlayPause> playPauseProvider;

  private final Provider<Next> nextProvider;

  private final Provider<Previous> previousProvider;

  private final Provider<Seek> seekProvider;

  private final Provider<SilentPause> silentPauseProvider;

  private final Provider<SilentPlay> silentPlayProvider;

  private final Provider<Repeat> repeatProvider;

  private final Provider<Shuffle> shuffleProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<PlayerServiceBus> playerServiceBusProvider;

  /**
   * These two are the only use cases the presenter stores itself and disposes in its own destroy.
   */
  private final Provider<EnableDisableEqualizer> enableDisableEqualizerProvider;

  private final Provider<EnableDisableAudioDeviceEQ> enableDisableAudioDeviceEQProvider;

  /**
   * Preferences go to the presenter for its first-run check and also on to its superclass.
   */
  private final Provider<IPreferences> preferencesProvider;

  private final Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider;

  private final Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider;

  /**
   * The Context is handed through to the superclass; the navigation presenter shows its error
   * toasts with the view's context instead.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling any of them, so a null provider is only noticed as a
   * NullPointerException when get reaches it.
   */
  public NavigationPresenter_Factory(Provider<PlayPause> playPauseProvider,
      Provider<Next> nextProvider, Provider<Previous> previousProvider,
      Provider<Seek> seekProvider, Provider<SilentPause> silentPauseProvider,
      Provider<SilentPlay> silentPlayProvider, Provider<Repeat> repeatProvider,
      Provider<Shuffle> shuffleProvider, Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<EnableDisableEqualizer> enableDisableEqualizerProvider,
      Provider<EnableDisableAudioDeviceEQ> enableDisableAudioDeviceEQProvider,
      Provider<IPreferences> preferencesProvider,
      Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider,
      Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider,
      Provider<Context> contextProvider) {
    this.playPauseProvider = playPauseProvider;
    this.nextProvider = nextProvider;
    this.previousProvider = previousProvider;
    this.seekProvider = seekProvider;
    this.silentPauseProvider = silentPauseProvider;
    this.silentPlayProvider = silentPlayProvider;
    this.repeatProvider = repeatProvider;
    this.shuffleProvider = shuffleProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
    this.enableDisableEqualizerProvider = enableDisableEqualizerProvider;
    this.enableDisableAudioDeviceEQProvider = enableDisableAudioDeviceEQProvider;
    this.preferencesProvider = preferencesProvider;
    this.getAudioDeviceByReferenceProvider = getAudioDeviceByReferenceProvider;
    this.getSongsFromFavouriteProvider = getSongsFromFavouriteProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks every provider again on each call and builds a fresh presenter, so whether dependencies
   * are shared or new depends solely on each provider's binding.
   */
  @Override
  public NavigationPresenter get() {
    // Every parameter type is distinct, so misordered arguments fail to compile rather than
    // swapping dependencies.
    return newInstance(playPauseProvider.get(),
        nextProvider.get(),
        previousProvider.get(),
        seekProvider.get(),
        silentPauseProvider.get(),
        silentPlayProvider.get(),
        repeatProvider.get(),
        shuffleProvider.get(),
        getAlbumInfoProvider.get(),
        playerServiceBusProvider.get(),
        enableDisableEqualizerProvider.get(),
        enableDisableAudioDeviceEQProvider.get(),
        preferencesProvider.get(),
        getAudioDeviceByReferenceProvider.get(),
        getSongsFromFavouriteProvider.get(),
        contextProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a new factory on each call; nothing is
   * resolved here.
   */
  public static NavigationPresenter_Factory create(Provider<PlayPause> playPauseProvider,
      Provider<Next> nextProvider, Provider<Previous> previousProvider,
      Provider<Seek> seekProvider, Provider<SilentPause> silentPauseProvider,
      Provider<SilentPlay> silentPlayProvider, Provider<Repeat> repeatProvider,
      Provider<Shuffle> shuffleProvider, Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<EnableDisableEqualizer> enableDisableEqualizerProvider,
      Provider<EnableDisableAudioDeviceEQ> enableDisableAudioDeviceEQProvider,
      Provider<IPreferences> preferencesProvider,
      Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider,
      Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider,
      Provider<Context> contextProvider) {
    return new NavigationPresenter_Factory(playPauseProvider, nextProvider, previousProvider, seekProvider, silentPauseProvider, silentPlayProvider, repeatProvider, shuffleProvider, getAlbumInfoProvider, playerServiceBusProvider, enableDisableEqualizerProvider, enableDisableAudioDeviceEQProvider, preferencesProvider, getAudioDeviceByReferenceProvider, getSongsFromFavouriteProvider, contextProvider);
  }

  /**
   * Constructs the presenter from ready dependencies without touching providers. get goes through
   * here, so a change to the presenter constructor needs this signature and call updated together.
   */
  public static NavigationPresenter newInstance(PlayPause playPause, Next next, Previous previous,
      Seek seek, SilentPause silentPause, SilentPlay silentPlay, Repeat repeat, Shuffle shuffle,
      GetAlbumInfo getAlbumInfo, PlayerServiceBus playerServiceBus,
      EnableDisableEqualizer enableDisableEqualizer,
      EnableDisableAudioDeviceEQ enableDisableAudioDeviceEQ, IPreferences preferences,
      GetAudioDeviceByReference getAudioDeviceByReference,
      GetSongsFromFavourite getSongsFromFavourite, Context context) {
    // Each argument keeps the position it was received in, matching the presenter constructor.
    return new NavigationPresenter(playPause, next, previous, seek, silentPause, silentPlay, repeat, shuffle, getAlbumInfo, playerServiceBus, enableDisableEqualizer, enableDisableAudioDeviceEQ, preferences, getAudioDeviceByReference, getSongsFromFavourite, context);
  }
}
