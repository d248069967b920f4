/*
 * Builds PlayerController objects for Dagger from eleven providers, one for each constructor
 * argument. create() wraps the providers and the constructor only stores them, so no dependency is
 * resolved until get() is called. get() asks every provider for a value and passes them in a fixed
 * order to newInstance, which calls the PlayerController constructor with them. Code that already
 * holds the dependencies can call newInstance directly and skip the providers. Nothing is kept
 * between calls except the provider references, so whether a dependency is shared across
 * controllers depends only on how its Provider is scoped.
 */
package com.bralarix.energymusic.player.player;

import android.media.AudioManager;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.player.GetPlayerState;
import com.bralarix.energymusic.domain.interactor.player.SavePlayerState;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.model.mapper.AlbumInfoPlayerModelMapper;
import com.bralarix.energymusic.player.model.mapper.PlayerStateModelMapper;
import com.bralarix.energymusic.player.model.mapper.SongPlayerModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerController_Factory implements Factory<PlayerController> {
  /**
   * The provider fields match the PlayerController constructor parameters one to one, and get()
   * reads them in that same order.
   */
  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<PlayerServiceBus> busProvider;

  private final Provider<SongPlayerModelMapper> songPlayerModelMapperProvider;

  private final Provider<PlayerStateModelMapper> playerStateModelMapperProvider;

  private final Provider<AlbumInfoPlayerModelMapper> albumInfoPlayerModelMapperProvider;

  private final Provider<GetPlayerState> getPlayerStateProvider;

  private final Provider<SavePlayerState> savePlayerStateProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<AddSongsToFavourite> addSongsToFavouriteProvider;

  private final Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * Only stores the references. No get() is called here, so building the factory never resolves a
   * dependency or fails on one.
   */
  public PlayerController_Factory(Provider<PlayerFactory> playerFactoryProvider, Provider<PlayerServiceBus> busProvider, Provider<SongPlayerModelMapper> songPlayerModelMapperProvider, Provider<PlayerStateModelMapper> playerStateModelMapperProvider, Provider<AlbumInfoPlayerModelMapper> albumInfoPlayerModelMapperProvider, Provider<GetPlayerState> getPlayerStateProvider, Provider<SavePlayerState> savePlayerStateProvider, Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<AddSongsToFavourite> addSongsToFavouriteProvider, Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider, Provider<AudioManager> audioManagerProvider) {
    this.playerFactoryProvider = playerFactoryProvider;
    this.busProvider = busProvider;
    this.songPlayerModelMapperProvider = songPlayerModelMapperProvider;
    this.playerStateModelMapperProvider = playerStateModelMapperProvider;
    this.albumInfoPlayerModelMapperProvider = albumInfoPlayerModelMapperProvider;
    this.getPlayerStateProvider = getPlayerStateProvider;
    this.savePlayerStateProvider = savePlayerStateProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.addSongsToFavouriteProvider = addSongsToFavouriteProvider;
    this.removeSongsByIdFromFavouriteProvider = removeSongsByIdFromFavouriteProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the providers in the same order
   * as the fields.
   */
  public static PlayerController_Factory create(
      Provider<PlayerFactory> playerFactoryProvider, Provider<PlayerServiceBus> busProvider, Provider<SongPlayerModelMapper> songPlayerModelMapperProvider, Provider<PlayerStateModelMapper> playerStateModelMapperProvider, Provider<AlbumInfoPlayerModelMapper> albumInfoPlayerModelMapperProvider, Provider<GetPlayerState> getPlayerStateProvider, Provider<SavePlayerState> savePlayerStateProvider, Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<AddSongsToFavourite> addSongsToFavouriteProvider, Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider, Provider<AudioManager> audioManagerProvider) {
    return new PlayerController_Factory(playerFactoryProvider, busProvider, songPlayerModelMapperProvider, playerStateModelMapperProvider, albumInfoPlayerModelMapperProvider, getPlayerStateProvider, savePlayerStateProvider, getAlbumInfoProvider, addSongsToFavouriteProvider, removeSongsByIdFromFavouriteProvider, audioManagerProvider);
  }

  /**
   * The arguments are passed by position, so their order must match the PlayerController
   * constructor exactly. Two arguments of the same type swapped here would go unnoticed.
   */
  public static PlayerController newInstance(PlayerFactory playerFactory, PlayerServiceBus bus,
      SongPlayerModelMapper songPlayerModelMapper, PlayerStateModelMapper playerStateModelMapper,
      AlbumInfoPlayerModelMapper albumInfoPlayerModelMapper, GetPlayerState getPlayerState,
      SavePlayerState savePlayerState, GetAlbumInfo getAlbumInfo,
      AddSongsToFavourite addSongsToFavourite,
      RemoveSongsByIdFromFavourite removeSongsByIdFromFavourite, AudioManager audioManager) {
    return new PlayerController(playerFactory, bus, songPlayerModelMapper, playerStateModelMapper, albumInfoPlayerModelMapper, getPlayerState, savePlayerState, getAlbumInfo, addSongsToFavourite, removeSongsByIdFromFavourite, audioManager);
  }

  @Override
  public PlayerController get() {
    // Each call resolves all eleven providers and builds a new PlayerController, so two calls give
    // two separate controllers. If any provider throws, no controller is built and the exception
    // reaches the caller.
    return newInstance(playerFactoryProvider.get(), busProvider.get(), songPlayerModelMapperProvider.get(), playerStateModelMapperProvider.get(), albumInfoPlayerModelMapperProvider.get(), getPlayerStateProvider.get(), savePlayerStateProvider.get(), getAlbumInfoProvider.get(), addSongsToFavouriteProvider.get(), removeSongsByIdFromFavouriteProvider.get(), audioManagerProvider.get());
  }
}
