/*
 * Builds FolderPresenter objects for Dagger by implementing dagger.internal.Factory. It keeps one
 * javax.inject.Provider for each of the presenter's seventeen constructor parameters. get pulls a
 * value from every provider and passes them through newInstance to the constructor. create builds
 * the factory from providers alone, and newInstance builds a presenter straight from ready values.
 * All three keep the constructor's parameter order, because every argument is passed by position.
 */
package com.bralarix.energymusic.android.presenter.media.folder;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNext;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToQueue;
import com.bralarix.energymusic.domain.interactor.folder.GetFolderContent;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolderSong;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolderSong;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so one factory can build any number of presenters.
 */
public final class FolderPresenter_Factory implements Factory<FolderPresenter> {
  /**
   * One provider per constructor argument, declared in constructor order; none is asked for a
   * value until get runs.
   */
  private final Provider<GetFolderContent> getFolderContentProvider;
  private final Provider<PlayFolder> playFolderProvider;
  private final Provider<PlayRandomFolder> playRandomFolderProvider;
  private final Provider<PlayFolderSong> playFolderSongProvider;
  private final Provider<PlayRandomFolderSong> playRandomFolderSongProvider;
  private final Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider;
  private final Provider<AddSongsByIdToNext> addSongsByIdToNextProvider;
  private final Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider;
  private final Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider;
  private final Provider<AddFoldersByPathToQueue> addFoldersByPathToQueueProvider;
  private final Provider<AddFoldersByPathToNext> addFoldersByPathToNextProvider;
  private final Provider<AddFoldersByPathToPlaylist> addFoldersByPathToPlaylistProvider;
  private final Provider<AddFoldersByPathToNewPlaylist> addFoldersByPathToNewPlaylistProvider;
  /**
   * The observer, mapper and resolver feed the parent presenter, and the removal use case sits
   * between them just as it does in the constructor.
   */
  private final Provider<MediaObserver> mediaObserverProvider;
  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;
  private final Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider;
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Only stores the seventeen providers; nothing is fetched or built at this point.
   */
  public FolderPresenter_Factory(
      Provider<GetFolderContent> getFolderContentProvider,
      Provider<PlayFolder> playFolderProvider,
      Provider<PlayRandomFolder> playRandomFolderProvider,
      Provider<PlayFolderSong> playFolderSongProvider,
      Provider<PlayRandomFolderSong> playRandomFolderSongProvider,
      Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
      Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
      Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
      Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
      Provider<AddFoldersByPathToQueue> addFoldersByPathToQueueProvider,
      Provider<AddFoldersByPathToNext> addFoldersByPathToNextProvider,
      Provider<AddFoldersByPathToPlaylist> addFoldersByPathToPlaylistProvider,
      Provider<AddFoldersByPathToNewPlaylist> addFoldersByPathToNewPlaylistProvider,
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.getFolderContentProvider = getFolderContentProvider;
    this.playFolderProvider = playFolderProvider;
    this.playRandomFolderProvider = playRandomFolderProvider;
    this.playFolderSongProvider = playFolderSongProvider;
    this.playRandomFolderSongProvider = playRandomFolderSongProvider;
    this.addSongsByIdToQueueProvider = addSongsByIdToQueueProvider;
    this.addSongsByIdToNextProvider = addSongsByIdToNextProvider;
    this.addSongsByIdToPlaylistProvider = addSongsByIdToPlaylistProvider;
    this.addSongsByIdToNewPlaylistProvider = addSongsByIdToNewPlaylistProvider;
    this.addFoldersByPathToQueueProvider = addFoldersByPathToQueueProvider;
    this.addFoldersByPathToNextProvider = addFoldersByPathToNextProvider;
    this.addFoldersByPathToPlaylistProvider = addFoldersByPathToPlaylistProvider;
    this.addFoldersByPathToNewPlaylistProvider = addFoldersByPathToNewPlaylistProvider;
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.removeSongsByPathFromDeviceProvider = removeSongsByPathFromDeviceProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Each call fetches from every provider once and builds a new FolderPresenter, so two calls give
   * two presenters. Whether those presenters share use case objects depends on how each provider
   * is scoped, which this class does not control.
   */
  @Override
  public FolderPresenter get() {
    // The argument order matches newInstance exactly. Every parameter type is distinct, so a
    // swapped pair would fail to compile rather than silently wire the wrong use case.
    return newInstance(getFolderContentProvider.get(), playFolderProvider.get(), playRandomFolderProvider.get(), playFolderSongProvider.get(), playRandomFolderSongProvider.get(), addSongsByIdToQueueProvider.get(), addSongsByIdToNextProvider.get(), addSongsByIdToPlaylistProvider.get(), addSongsByIdToNewPlaylistProvider.get(), addFoldersByPathToQueueProvider.get(), addFoldersByPathToNextProvider.get(), addFoldersByPathToPlaylistProvider.get(), addFoldersByPathToNewPlaylistProvider.get(), mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), removeSongsByPathFromDeviceProvider.get(), contentResolverProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without fetching any of
   * them.
   */
  public static FolderPresenter_Factory create(
        Provider<GetFolderContent> getFolderContentProvider,
        Provider<PlayFolder> playFolderProvider,
        Provider<PlayRandomFolder> playRandomFolderProvider,
        Provider<PlayFolderSong> playFolderSongProvider,
        Provider<PlayRandomFolderSong> playRandomFolderSongProvider,
        Provider<AddSongsByIdToQueue> addSongsByIdToQueueProvider,
        Provider<AddSongsByIdToNext> addSongsByIdToNextProvider,
        Provider<AddSongsByIdToPlaylist> addSongsByIdToPlaylistProvider,
        Provider<AddSongsByIdToNewPlaylist> addSongsByIdToNewPlaylistProvider,
        Provider<AddFoldersByPathToQueue> addFoldersByPathToQueueProvider,
        Provider<AddFoldersByPathToNext> addFoldersByPathToNextProvider,
        Provider<AddFoldersByPathToPlaylist> addFoldersByPathToPlaylistProvider,
        Provider<AddFoldersByPathToNewPlaylist> addFoldersByPathToNewPlaylistProvider,
        Provider<MediaObserver> mediaObserverProvider,
        Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
        Provider<RemoveSongsByPathFromDevice> removeSongsByPathFromDeviceProvider,
        Provider<ContentResolver> contentResolverProvider) {
    // Passes the providers through unchanged and in the constructor's order, so the new factory's
    // get resolves them later.
    return new FolderPresenter_Factory(getFolderContentProvider, playFolderProvider, playRandomFolderProvider, playFolderSongProvider, playRandomFolderSongProvider, addSongsByIdToQueueProvider, addSongsByIdToNextProvider, addSongsByIdToPlaylistProvider, addSongsByIdToNewPlaylistProvider, addFoldersByPathToQueueProvider, addFoldersByPathToNextProvider, addFoldersByPathToPlaylistProvider, addFoldersByPathToNewPlaylistProvider, mediaObserverProvider, mediaItemModelMapperProvider, removeSongsByPathFromDeviceProvider, contentResolverProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, for callers that hold
   * instances rather than providers. get also goes through here, so the presenter is always
   * constructed in one place.
   */
  public static FolderPresenter newInstance(
        GetFolderContent getFolderContent,
        PlayFolder playFolder,
        PlayRandomFolder playRandomFolder,
        PlayFolderSong playFolderSong,
        PlayRandomFolderSong playRandomFolderSong,
        AddSongsByIdToQueue addSongsByIdToQueue,
        AddSongsByIdToNext addSongsByIdToNext,
        AddSongsByIdToPlaylist addSongsByIdToPlaylist,
        AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist,
        AddFoldersByPathToQueue addFoldersByPathToQueue,
        AddFoldersByPathToNext addFoldersByPathToNext,
        AddFoldersByPathToPlaylist addFoldersByPathToPlaylist,
        AddFoldersByPathToNewPlaylist addFoldersByPathToNewPlaylist,
        MediaObserver mediaObserver,
        MediaItemModelMapper mediaItemModelMapper,
        RemoveSongsByPathFromDevice removeSongsByPathFromDevice,
        ContentResolver contentResolver) {
    // Calls the injected constructor, which sends the observer, mapper and resolver to the parent
    // presenter and stores the use cases for later execute and dispose calls.
    return new FolderPresenter(getFolderContent, playFolder, playRandomFolder, playFolderSong, playRandomFolderSong, addSongsByIdToQueue, addSongsByIdToNext, addSongsByIdToPlaylist, addSongsByIdToNewPlaylist, addFoldersByPathToQueue, addFoldersByPathToNext, addFoldersByPathToPlaylist, addFoldersByPathToNewPlaylist, mediaObserver, mediaItemModelMapper, removeSongsByPathFromDevice, contentResolver);
  }
}
