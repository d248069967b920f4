/*
 * Builds ArtistDetailPresenter instances for Dagger. At construction it captures seventeen
 * Providers, one for each presenter constructor argument. Each get() call resolves all of them and
 * passes the results by position to newInstance, which calls the presenter constructor. create is
 * a static alternative to the constructor. newInstance lets a caller that already holds every
 * dependency skip the providers entirely. The order of arguments is the same in the constructor,
 * create, get and newInstance, and it must match the presenter constructor's parameter order.
 */
package com.bralarix.energymusic.android.presenter.media.library.detail;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumsByArtist;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistById;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.artist.PlayArtist;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistDetailPresenter_Factory implements Factory<ArtistDetailPresenter> {
  /**
   * Providers are stored rather than resolved here, so no dependency is obtained until get() runs;
   * every get() call asks each provider again.
   */
  private final Provider<GetArtistById> getArtistByIdProvider;

  private final Provider<GetAlbumsByArtist> getAlbumsByArtistProvider;

  private final Provider<PlayArtist> playArtistProvider;

  private final Provider<PlayRandomArtist> playRandomArtistProvider;

  private final Provider<PlayAlbum> playAlbumProvider;

  private final Provider<PlayRandomAlbum> playRandomAlbumProvider;

  private final Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider;

  private final Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider;

  private final Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider;

  private final Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider;

  private final Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider;

  private final Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider;

  private final Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider;

  private final Provider<GetArtistInfo> getArtistInfoProvider;

  /**
   * The last three providers supply the observer, model mapper and content resolver rather than
   * domain interactors, and they are passed last, after getArtistInfo.
   */
  private final Provider<MediaObserver> mediaObserverProvider;

  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Only stores references and performs no null checks, so a null provider is accepted here and
   * only fails with a NullPointerException when get() dereferences it.
   */
  public ArtistDetailPresenter_Factory(Provider<GetArtistById> getArtistByIdProvider,
      Provider<GetAlbumsByArtist> getAlbumsByArtistProvider,
      Provider<PlayArtist> playArtistProvider,
      Provider<PlayRandomArtist> playRandomArtistProvider,
      Provider<PlayAlbum> playAlbumProvider, Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
      Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
      Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Each field is assigned from the parameter of the same name; the pairing is purely by name,
    // and the order of these assignments has no effect.
    this.getArtistByIdProvider = getArtistByIdProvider;
    this.getAlbumsByArtistProvider = getAlbumsByArtistProvider;
    this.playArtistProvider = playArtistProvider;
    this.playRandomArtistProvider = playRandomArtistProvider;
    this.playAlbumProvider = playAlbumProvider;
    this.playRandomAlbumProvider = playRandomAlbumProvider;
    this.addArtistsByIdToQueueProvider = addArtistsByIdToQueueProvider;
    this.addArtistsByIdToNextProvider = addArtistsByIdToNextProvider;
    this.addArtistsByIdToPlaylistProvider = addArtistsByIdToPlaylistProvider;
    this.addAlbumsByIdToQueueProvider = addAlbumsByIdToQueueProvider;
    this.addAlbumsByIdToNextProvider = addAlbumsByIdToNextProvider;
    this.addAlbumsByIdToPlaylistProvider = addAlbumsByIdToPlaylistProvider;
    this.addAlbumsByIdToNewPlaylistProvider = addAlbumsByIdToNewPlaylistProvider;
    this.getArtistInfoProvider = getArtistInfoProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Resolves the providers left to right, in field declaration order. If any provider throws, the
   * exception propagates and no presenter is built. Providers resolved before it will already have
   * run.
   */
  @Override
  public ArtistDetailPresenter get() {
    // Every dependency is resolved inline as an argument, so evaluation order follows Java's
    // left-to-right argument rule. For example, getArtistByIdProvider.get() always runs before
    // contentResolverProvider.get().
    return newInstance(getArtistByIdProvider.get(), getAlbumsByArtistProvider.get(), playArtistProvider.get(), playRandomArtistProvider.get(), playAlbumProvider.get(), playRandomAlbumProvider.get(), addArtistsByIdToQueueProvider.get(), addArtistsByIdToNextProvider.get(), addArtistsByIdToPlaylistProvider.get(), addAlbumsByIdToQueueProvider.get(), addAlbumsByIdToNextProvider.get(), addAlbumsByIdToPlaylistProvider.get(), addAlbumsByIdToNewPlaylistProvider.get(), getArtistInfoProvider.get(), mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same seventeen providers in the same order
   * and returns a new factory holding them.
   */
  public static ArtistDetailPresenter_Factory create(Provider<GetArtistById> getArtistByIdProvider,
      Provider<GetAlbumsByArtist> getAlbumsByArtistProvider,
      Provider<PlayArtist> playArtistProvider,
      Provider<PlayRandomArtist> playRandomArtistProvider,
      Provider<PlayAlbum> playAlbumProvider, Provider<PlayRandomAlbum> playRandomAlbumProvider,
      Provider<AddArtistsByIdToQueue> addArtistsByIdToQueueProvider,
      Provider<AddArtistsByIdToNext> addArtistsByIdToNextProvider,
      Provider<AddArtistsByIdToPlaylist> addArtistsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToQueue> addAlbumsByIdToQueueProvider,
      Provider<AddAlbumsByIdToNext> addAlbumsByIdToNextProvider,
      Provider<AddAlbumsByIdToPlaylist> addAlbumsByIdToPlaylistProvider,
      Provider<AddAlbumsByIdToNewPlaylist> addAlbumsByIdToNewPlaylistProvider,
      Provider<GetArtistInfo> getArtistInfoProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    // Forwards the providers unchanged and in the same positions, so create and the constructor
    // cannot diverge in argument order.
    return new ArtistDetailPresenter_Factory(getArtistByIdProvider, getAlbumsByArtistProvider, playArtistProvider, playRandomArtistProvider, playAlbumProvider, playRandomAlbumProvider, addArtistsByIdToQueueProvider, addArtistsByIdToNextProvider, addArtistsByIdToPlaylistProvider, addAlbumsByIdToQueueProvider, addAlbumsByIdToNextProvider, addAlbumsByIdToPlaylistProvider, addAlbumsByIdToNewPlaylistProvider, getArtistInfoProvider, mediaObserverProvider, mediaItemModelMapperProvider, contentResolverProvider);
  }

  /**
   * Builds a presenter directly from resolved instances without touching any provider. The
   * parameter named mapper corresponds to mediaItemModelMapperProvider in get().
   */
  public static ArtistDetailPresenter newInstance(GetArtistById getArtistById,
      GetAlbumsByArtist getAlbumsByArtist, PlayArtist playArtist,
      PlayRandomArtist playRandomArtist, PlayAlbum playAlbum,
      PlayRandomAlbum playRandomAlbum, AddArtistsByIdToQueue addArtistsByIdToQueue,
      AddArtistsByIdToNext addArtistsByIdToNext,
      AddArtistsByIdToPlaylist addArtistsByIdToPlaylist,
      AddAlbumsByIdToQueue addAlbumsByIdToQueue, AddAlbumsByIdToNext addAlbumsByIdToNext,
      AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist,
      AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist, GetArtistInfo getArtistInfo,
      MediaObserver mediaObserver, MediaItemModelMapper mapper, ContentResolver contentResolver) {
    // All seventeen argument types are distinct, so the compiler rejects a swapped pair of
    // arguments. Adding or removing a presenter dependency requires matching edits here, in get(),
    // create, the constructor and the fields.
    return new ArtistDetailPresenter(getArtistById, getAlbumsByArtist, playArtist, playRandomArtist, playAlbum, playRandomAlbum, addArtistsByIdToQueue, addArtistsByIdToNext, addArtistsByIdToPlaylist, addAlbumsByIdToQueue, addAlbumsByIdToNext, addAlbumsByIdToPlaylist, addAlbumsByIdToNewPlaylist, getArtistInfo, mediaObserver, mapper, contentResolver);
  }
}
