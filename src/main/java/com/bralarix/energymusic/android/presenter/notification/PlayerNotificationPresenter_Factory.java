/*
 * Builds PlayerNotificationPresenter instances for dependency injection from six providers, one
 * per constructor argument. create stores the providers. get pulls a value from every provider on
 * each call and passes them to newInstance in constructor order. newInstance calls the constructor
 * directly. Because get constructs a new presenter each time, every call also registers another
 * instance on the player bus.
 */
package com.bralarix.energymusic.android.presenter.notification;

import android.content.Context;

import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerNotificationPresenter_Factory implements Factory<PlayerNotificationPresenter> {
  /**
   * One provider per constructor parameter; they are read only in get, so nothing is resolved when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAlbumInfo> getAlbumInfoProvider;

  private final Provider<PlayerServiceBus> busProvider;

  private final Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider;

  private final Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider;

  private final Provider<AddSongsToFavourite> addSongsToFavouriteProvider;

  public PlayerNotificationPresenter_Factory(Provider<Context> contextProvider, Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<PlayerServiceBus> busProvider, Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider, Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider, Provider<AddSongsToFavourite> addSongsToFavouriteProvider) {  
    this.contextProvider = contextProvider;
    this.getAlbumInfoProvider = getAlbumInfoProvider;
    this.busProvider = busProvider;
    this.getSongsFromFavouriteProvider = getSongsFromFavouriteProvider;
    this.removeSongsByIdFromFavouriteProvider = removeSongsByIdFromFavouriteProvider;
    this.addSongsToFavouriteProvider = addSongsToFavouriteProvider;
  }

  @Override
  public PlayerNotificationPresenter get() {  
    // Argument order must match newInstance and the constructor: context, album info, bus,
    // favourites query, remove, add.
    return newInstance(contextProvider.get(), getAlbumInfoProvider.get(), busProvider.get(), getSongsFromFavouriteProvider.get(), removeSongsByIdFromFavouriteProvider.get(), addSongsToFavouriteProvider.get());
  }

  public static PlayerNotificationPresenter_Factory create(Provider<Context> contextProvider, Provider<GetAlbumInfo> getAlbumInfoProvider, Provider<PlayerServiceBus> busProvider, Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider, Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider, Provider<AddSongsToFavourite> addSongsToFavouriteProvider) {  
    // Same as calling the constructor; it only stores the providers.
    return new PlayerNotificationPresenter_Factory(contextProvider, getAlbumInfoProvider, busProvider, getSongsFromFavouriteProvider, removeSongsByIdFromFavouriteProvider, addSongsToFavouriteProvider);
  }

  public static PlayerNotificationPresenter newInstance(Context context, GetAlbumInfo getAlbumInfo, PlayerServiceBus bus, GetSongsFromFavourite getSongsFromFavourite, RemoveSongsByIdFromFavourite removeSongsByIdFromFavourite, AddSongsToFavourite addSongsToFavourite) {  
    // Builds a presenter from ready values without going through any provider.
    return new PlayerNotificationPresenter(context, getAlbumInfo, bus, getSongsFromFavourite, removeSongsByIdFromFavourite, addSongsToFavourite);
  }
}
