/*
 * Builds LibraryPresenter instances for Dagger from seven providers: the preferences, five song,
 * recent and playlist use cases, and the player service bus. The constructor and create only store
 * the providers, and nothing is resolved until get is called. Get then asks each provider for a
 * value and hands the values to newInstance, which calls the LibraryPresenter constructor with the
 * same seven arguments in the same order.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import com.bralarix.energymusic.domain.interactor.playlist.CreatePlaylist;
import com.bralarix.energymusic.domain.interactor.recents.PlayRandomRecentSongs;
import com.bralarix.energymusic.domain.interactor.songs.GetSongByPath;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongsById;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  /**
   * Each provider field is final and set once in the constructor, so the factory holds the
   * providers, not the objects they supply.
   */
  private final Provider<IPreferences> preferencesProvider;

  private final Provider<CreatePlaylist> createPlaylistProvider;

  private final Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider;

  private final Provider<PlayRandomSongs> playRandomSongsProvider;

  private final Provider<PlaySongsById> playSongsByIdProvider;

  private final Provider<GetSongByPath> getSongByPathProvider;

  private final Provider<PlayerServiceBus> playerServiceBusProvider;

  public LibraryPresenter_Factory(
      Provider<IPreferences> preferencesProvider,
      Provider<CreatePlaylist> createPlaylistProvider,
      Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider,
      Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<PlaySongsById> playSongsByIdProvider,
      Provider<GetSongByPath> getSongByPathProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {
    this.preferencesProvider = preferencesProvider;
    this.createPlaylistProvider = createPlaylistProvider;
    this.playRandomRecentSongsProvider = playRandomRecentSongsProvider;
    this.playRandomSongsProvider = playRandomSongsProvider;
    this.playSongsByIdProvider = playSongsByIdProvider;
    this.getSongByPathProvider = getSongByPathProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
  }

  /**
   * Calls every provider's get in declaration order on each invocation, so each call yields a new
   * LibraryPresenter. Whether its dependencies are shared with other presenters depends on how
   * each provider is bound, not on this factory.
   */
  @Override
  public LibraryPresenter get() {
    return newInstance(
        preferencesProvider.get(),
        createPlaylistProvider.get(),
        playRandomRecentSongsProvider.get(),
        playRandomSongsProvider.get(),
        playSongsByIdProvider.get(),
        getSongByPathProvider.get(),
        playerServiceBusProvider.get());
  }

  /**
   * Static entry point that only wraps the seven providers. It calls none of them, so it can run
   * before any dependency is available.
   */
  public static LibraryPresenter_Factory create(
      Provider<IPreferences> preferencesProvider,
      Provider<CreatePlaylist> createPlaylistProvider,
      Provider<PlayRandomRecentSongs> playRandomRecentSongsProvider,
      Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<PlaySongsById> playSongsByIdProvider,
      Provider<GetSongByPath> getSongByPathProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider) {
    return new LibraryPresenter_Factory(
        preferencesProvider,
        createPlaylistProvider,
        playRandomRecentSongsProvider,
        playRandomSongsProvider,
        playSongsByIdProvider,
        getSongByPathProvider,
        playerServiceBusProvider);
  }

  /**
   * Builds a presenter directly from ready objects, bypassing the providers. All seven parameter
   * types differ, so passing them to the constructor in the wrong order would fail to compile
   * rather than wire the wrong dependency.
   */
  public static LibraryPresenter newInstance(
      IPreferences preferences,
      CreatePlaylist createPlaylist,
      PlayRandomRecentSongs playRandomRecentSongs,
      PlayRandomSongs playRandomSongs,
      PlaySongsById playSongsById,
      GetSongByPath getSongByPath,
      PlayerServiceBus playerServiceBus) {
    return new LibraryPresenter(
        preferences,
        createPlaylist,
        playRandomRecentSongs,
        playRandomSongs,
        playSongsById,
        getSongByPath,
        playerServiceBus);
  }
}
