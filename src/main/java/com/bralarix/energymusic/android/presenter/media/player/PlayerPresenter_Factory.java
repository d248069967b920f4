/*
 * Dagger factory for PlayerPresenter. It holds one Provider for each constructor dependency; get
 * pulls a value from every provider and builds a new presenter through newInstance, so each call
 * can give a new instance unless a provider scopes its value. create wraps a set of providers into
 * a factory, and newInstance builds a presenter directly from values that are already resolved.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import android.content.Context;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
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

/**
 * Implements Dagger's Factory so the component can ask for a PlayerPresenter without knowing its
 * constructor arguments.
 */
public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<PlayPause> playPauseProvider;

  private final Provider<Next> nextProvider;

  private final Provider<Previous> previousProvider;

  private final Provider<Seek> seekProvider;

  private final Provider<SilentPause> silentPauseProvider;

  private final Provider<SilentPlay> silentPlayProvider;

  private final Provider<Repeat> repeatProvider;

  private final Provider<Shuffle> shuffleProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider;

  private final Provider<PlayerServiceBus> playerServiceBusProvider;

  private final Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider;

  private final Provider<IPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no provider is called until get, so building the factory resolves
   * no dependencies.
   */
  public PlayerPresenter_Factory(
      Provider<PlayPause> playPauseProvider,
      Provider<Next> nextProvider,
      Provider<Previous> previousProvider,
      Provider<Seek> seekProvider,
      Provider<SilentPause> silentPauseProvider,
      Provider<SilentPlay> silentPlayProvider,
      Provider<Repeat> repeatProvider,
      Provider<Shuffle> shuffleProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider,
      Provider<IPreferences> preferencesProvider,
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
    this.getAudioDeviceByReferenceProvider = getAudioDeviceByReferenceProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
    this.getSongsFromFavouriteProvider = getSongsFromFavouriteProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerPresenter get() {
    return newInstance(
        playPauseProvider.get(),
        nextProvider.get(),
        previousProvider.get(),
        seekProvider.get(),
        silentPauseProvider.get(),
        silentPlayProvider.get(),
        repeatProvider.get(),
        shuffleProvider.get(),
        getAlbumInfoProvider.get(),
        getAudioDeviceByReferenceProvider.get(),
        playerServiceBusProvider.get(),
        getSongsFromFavouriteProvider.get(),
        preferencesProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor, in the same order.
   */
  public static PlayerPresenter_Factory create(
      Provider<PlayPause> playPauseProvider,
      Provider<Next> nextProvider,
      Provider<Previous> previousProvider,
      Provider<Seek> seekProvider,
      Provider<SilentPause> silentPauseProvider,
      Provider<SilentPlay> silentPlayProvider,
      Provider<Repeat> repeatProvider,
      Provider<Shuffle> shuffleProvider,
      Provider<GetAlbumInfo> getAlbumInfoProvider,
      Provider<GetAudioDeviceByReference> getAudioDeviceByReferenceProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider,
      Provider<IPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new PlayerPresenter_Factory(
        playPauseProvider,
        nextProvider,
        previousProvider,
        seekProvider,
        silentPauseProvider,
        silentPlayProvider,
        repeatProvider,
        shuffleProvider,
        getAlbumInfoProvider,
        getAudioDeviceByReferenceProvider,
        playerServiceBusProvider,
        getSongsFromFavouriteProvider,
        preferencesProvider,
        contextProvider);
  }

  /**
   * Builds a presenter from resolved values without going through providers, with the same
   * arguments in the same order as the PlayerPresenter constructor.
   */
  public static PlayerPresenter newInstance(
      PlayPause playPause,
      Next next,
      Previous previous,
      Seek seek,
      SilentPause silentPause,
      SilentPlay silentPlay,
      Repeat repeat,
      Shuffle shuffle,
      GetAlbumInfo getAlbumInfo,
      GetAudioDeviceByReference getAudioDeviceByReference,
      PlayerServiceBus playerServiceBus,
      GetSongsFromFavourite getSongsFromFavourite,
      IPreferences preferences,
      Context context) {
    // Arguments are passed straight through, so any change to the PlayerPresenter constructor has
    // to be reflected here, in get and in the provider fields.
    return new PlayerPresenter(
        playPause,
        next,
        previous,
        seek,
        silentPause,
        silentPlay,
        repeat,
        shuffle,
        getAlbumInfo,
        getAudioDeviceByReference,
        playerServiceBus,
        getSongsFromFavourite,
        preferences,
        context);
  }
}
