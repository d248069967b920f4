/*
 * Builds SearchMediaItemsResultPresenter objects for dependency injection by keeping one
 * javax.inject Provider for each of the presenter's twenty-four constructor dependencies. Callers
 * obtain the factory through create (or the constructor), which only stores the providers; each
 * later get call resolves every provider in a fixed order and hands the results to newInstance,
 * which calls the presenter constructor. The same positional order of dependencies is repeated in
 * the fields, the constructor, create, get and newInstance, and it has to match the presenter
 * constructor, so adding or removing a dependency means changing all five places together.
 */
package com.bralarix.energymusic.android.presenter.media.library;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;
import com.bralarix.energymusic.domain.interactor.search.SearchMedia;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongsById;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the injection graph can ask it for a presenter at any
 * time; it caches nothing, and every get call constructs a brand-new presenter from whatever the
 * providers return at that moment.
 */
public final class SearchMediaItemsResultPresenter_Factory implements Factory<SearchMediaItemsResultPresenter> {
  /**
   * Each field is final and assigned once in the constructor, so the set of providers cannot
   * change after the factory is built; a provider is only queried inside get, never during
   * construction.
   */
  private final Provider<SearchMedia> searchMediaProvider;

  private final Provider<PlaySongsById> playSongsByIdProvider;

  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;

  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;

  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;

  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;

  /**
   * The album group starts with the random-play interactor and then lists the queue, next,
   * playlist and new-playlist actions; the artist group below puts the queue action before random
   * play, and get and newInstance follow exactly this order.
   */
  private final Provider<PlayRandomAlbum> playRandomAlbumProvider;

  private final Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider;

  private final Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider;

  private final Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider;

  private final Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider;

  /**
   * Here the queue interactor comes before PlayRandomArtist, unlike the album group above; because
   * all twenty-four dependency types are distinct classes, passing arguments in the wrong order
   * fails to compile rather than silently wiring the wrong interactor.
   */
  private final Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider;

  private final Provider<PlayRandomArtist> playRandomArtistProvider;

  private final Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider;

  private final Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider;

  private final Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider;

  /**
   * The last eight providers supply the shared media observer, the model mapper, the Android
   * ContentResolver and the song interactors, in the same order the presenter constructor expects
   * them.
   */
  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<GetSongs> getSongsProvider;

  private final Provider<PlaySongs> playSongsProvider;

  private final Provider<PlayRandomSongs> playRandomSongsProvider;

  private final Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider;

  /**
   * Stores the providers exactly as given and resolves none of them, so building a factory never
   * triggers creation of any interactor; no null check is made, so a null provider is only noticed
   * when get dereferences it.
   */
  public SearchMediaItemsResultPresenter_Factory(Provider<SearchMedia> searchMediaProvider,
      Provider<PlaySongsById> playSongsByIdProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
      Provider<PlayRandomArtist> playRandomArtistProvider,
      Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
      Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
      Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<GetSongs> getSongsProvider,
      Provider<PlaySongs> playSongsProvider, Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider) {
    // Plain one-to-one assignments; each constructor argument lands in the field of the same name,
    // so keeping names aligned is what keeps get passing the right value to each position.
    this.searchMediaProvider = searchMediaProvider;
    this.playSongsByIdProvider = playSongsByIdProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.playRandomAlbumProvider = playRandomAlbumProvider;
    this.addAlbumsByIdToQueueProvider = addAlbumsByIdToQueueProvider;
    this.addAlbumsByIdToNextProvider = addAlbumsByIdToNextProvider;
    this.addAlbumsByIdToPlaylistProvider = addAlbumsByIdToPlaylistProvider;
    this.addAlbumsByIdToNewPlaylistProvider = addAlbumsByIdToNewPlaylistProvider;
    this.addArtistsByIdToQueueProvider = addArtistsByIdToQueueProvider;
    this.playRandomArtistProvider = playRandomArtistProvider;
    this.addArtistsByIdToNextProvider = addArtistsByIdToNextProvider;
    this.addArtistsByIdToPlaylistProvider = addArtistsByIdToPlaylistProvider;
    this.addArtistsByIdToNewPlaylistProvider = addArtistsByIdToNewPlaylistProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.removeSongsByPathFromDeviceProvider = removeSongsByPathFromDeviceProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.getSongsProvider = getSongsProvider;
    this.playSongsProvider = playSongsProvider;
    this.playRandomSongsProvider = playRandomSongsProvider;
    this.setSongAsRingtoneByIdProvider = setSongAsRingtoneByIdProvider;
  }

  /**
   * Each call produces a separate presenter; whether the interactors inside it are shared with
   * other presenters depends entirely on how each supplied Provider answers its get call, not on
   * this class.
   */
  @Override
  public SearchMediaItemsResultPresenter get() {
    // Resolves all twenty-four providers left to right while building the argument list for
    // newInstance; if any provider throws, the remaining providers are not queried and no
    // presenter is created, because Java evaluates arguments in order before the call.
    return newInstance(searchMediaProvider.get(), playSongsByIdProvider.get(),
        addSongsByIdToQueueProvider.get(), addSongsByIdToNextProvider.get(),
        addSongsByIdToPlaylistProvider.get(), addSongsByIdToNewPlaylistProvider.get(),
        playRandomAlbumProvider.get(), addAlbumsByIdToQueueProvider.get(),
        addAlbumsByIdToNextProvider.get(), addAlbumsByIdToPlaylistProvider.get(),
        addAlbumsByIdToNewPlaylistProvider.get(), addArtistsByIdToQueueProvider.get(),
        playRandomArtistProvider.get(), addArtistsByIdToNextProvider.get(),
        addArtistsByIdToPlaylistProvider.get(), addArtistsByIdToNewPlaylistProvider.get(),
        mediaObserverProvider.get(), mediaItemModelMapperProvider.get(),
        removeSongsByPathFromDeviceProvider.get(), contentResolverProvider.get(),
        getSongsProvider.get(), playSongsProvider.get(), playRandomSongsProvider.get(),
        setSongAsRingtoneByIdProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the constructor; it adds no
   * checks or caching and simply returns a new factory wrapping the given providers.
   */
  public static SearchMediaItemsResultPresenter_Factory create(
      Provider<SearchMedia> searchMediaProvider, Provider<PlaySongsById> playSongsByIdProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
      Provider<PlayRandomArtist> playRandomArtistProvider,
      Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
      Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
      Provider<AddArtistsByIdToNewPlaylist> addArtistsByIdToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<GetSongs> getSongsProvider,
      Provider<PlaySongs> playSongsProvider, Provider<PlayRandomSongs> playRandomSongsProvider,
      Provider<SetSongAsRingtoneById> setSongAsRingtoneByIdProvider) {
    // Forwards every provider unchanged and in declaration order, so the resulting factory behaves
    // exactly as if the constructor had been called directly.
    return new SearchMediaItemsResultPresenter_Factory(searchMediaProvider, playSongsByIdProvider, addSongsByIdToQueueProvider, addSongsByIdToNextProvider, addSongsByIdToPlaylistProvider, addSongsByIdToNewPlaylistProvider, playRandomAlbumProvider, addAlbumsByIdToQueueProvider, addAlbumsByIdToNextProvider, addAlbumsByIdToPlaylistProvider, addAlbumsByIdToNewPlaylistProvider, addArtistsByIdToQueueProvider, playRandomArtistProvider, addArtistsByIdToNextProvider, addArtistsByIdToPlaylistProvider, addArtistsByIdToNewPlaylistProvider, mediaObserverProvider, mediaItemModelMapperProvider, removeSongsByPathFromDeviceProvider, contentResolverProvider, getSongsProvider, playSongsProvider, playRandomSongsProvider, setSongAsRingtoneByIdProvider);
  }

  /**
   * Builds a presenter straight from already-resolved dependencies, skipping providers altogether;
   * callers that hold concrete interactors, such as another factory or a test, can use it to get
   * the same presenter get would produce.
   */
  public static SearchMediaItemsResultPresenter newInstance(SearchMedia searchMedia,
      PlaySongsById playSongsById, AddSongsByIdToQueue addSongsByIdToQueue,
      AddSongsByIdToNext addSongsByIdToNext, AddSongsByIdToPlaylist addSongsByIdToPlaylist,
      AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist, PlayRandomAlbum playRandomAlbum,
      AddAlbumsByIdToQueue addAlbumsByIdToQueue, AddAlbumsByIdToNext addAlbumsByIdToNext,
      AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
      AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist,
      AddArtistsByIdToQueue addArtistsByIdToQueue, PlayRandomArtist playRandomArtist,
      AddArtistsByIdToNext addArtistsByIdToNext, AddArtistsByIdToPlaylist addArtistsByIdToPlaylist,
      AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist, MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      RemoveSongsByPathFromDevice removeSongsByPathFromDevice, ContentResolver contentResolver,
      GetSongs getSongs, PlaySongs playSongs, PlayRandomSongs playRandomSongs,
      SetSongAsRingtoneById setSongAsRingtoneById) {
    // Passes the twenty-four arguments through unchanged to the presenter constructor; no defaults
    // are filled in and no argument is checked, so a null here reaches the presenter as is.
    return new SearchMediaItemsResultPresenter(searchMedia, playSongsById, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist, playRandomAlbum, addAlbumsByIdToQueue, addAlbumsByIdToNext, addAlbumsByIdToPlaylist, addAlbumsByIdToNewPlaylist, addArtistsByIdToQueue, playRandomArtist, addArtistsByIdToNext, addArtistsByIdToPlaylist, addArtistsByIdToNewPlaylist, mediaObserver, mediaItemModelMapper, removeSongsByPathFromDevice, contentResolver, getSongs, playSongs, playRandomSongs, setSongAsRingtoneById);
  }
}
