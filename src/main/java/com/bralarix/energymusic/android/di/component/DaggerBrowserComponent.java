/*
 * Builds and hands out the object graph for the browser screens, using a
 * PlayerConnectionActivityModule and an ApplicationComponent supplied through Builder. Five
 * bindings are held in DoubleCheck providers, so one component returns the same instance of each
 * for its whole lifetime: the activity, the player wrapper, the fragment manager and the two model
 * mappers. Everything else is built anew each time it is requested. Each public inject overload
 * hands the fragment to a private injector, which fills inherited fields before the fragment's
 * own. Those fields come from small factory methods that assemble presenters, renderer builders
 * and use-case objects from repositories, executors and buses read from the application component.
 * Both Builder inputs must be set before build().
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.bralarix.energymusic.android.di.module.ActivityModule_ActivityFactory;
import com.bralarix.energymusic.android.di.module.ActivityModule_FragmentManagerFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvideMediaObserverFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvidePlayerWrapperFactory;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper_Factory;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper_Factory;
import com.bralarix.energymusic.android.presenter.media.folder.ExplorerPresenter;
import com.bralarix.energymusic.android.presenter.media.folder.FolderPresenter;
import com.bralarix.energymusic.android.presenter.media.library.AddToPlaylistPresenter;
import com.bralarix.energymusic.android.presenter.media.library.AlbumListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.ArtistListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.GenreListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.LibraryPresenter;
import com.bralarix.energymusic.android.presenter.media.library.PlaylistListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.RecentListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SearchMediaItemsResultPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.AlbumDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.ArtistDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.GenreDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.PlaylistDetailPresenter;
import com.bralarix.energymusic.android.presenter.media.navigation.NavigationPresenter;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.presenter.media.player.QueuePresenter;
import com.bralarix.energymusic.android.presenter.media.player.TimerPresenter;
import com.bralarix.energymusic.android.presenter.rating.RatingDialogPresenter;
import com.bralarix.energymusic.android.view.adapter.ExplorerFolderSectionPageAdapter;
import com.bralarix.energymusic.android.view.adapter.LibrarySectionPageAdapter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment;
import com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.folder.FolderFragment;
import com.bralarix.energymusic.android.view.fragment.media.folder.FolderFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.AddToPlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.AddToPlaylistFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.ArtistListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.ArtistListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.CreatePlaylistFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.GenreListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.GenreListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.LibraryFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.PlaylistListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.PlaylistListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.RecentListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.RecentListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.SearchMediaItemsResultFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SearchMediaItemsResultFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.GenreDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.GenreDetailFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment;
import com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationFragment;
import com.bralarix.energymusic.android.view.fragment.media.navigation.NavigationFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment;
import com.bralarix.energymusic.android.view.fragment.player.MiniPlayerFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.player.TimerFragment;
import com.bralarix.energymusic.android.view.fragment.player.TimerFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment;
import com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.DetailMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.FoldersMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.PlaylistSongRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.QueueSongRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.SimpleMediaItemRendererBuilder;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToNext;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.album.AddAlbumsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumById;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.GetAlbums;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumsByArtist;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayAlbumSong;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbum;
import com.bralarix.energymusic.domain.interactor.album.PlayRandomAlbumSong;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.artist.AddArtistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistById;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtists;
import com.bralarix.energymusic.domain.interactor.artist.PlayArtist;
import com.bralarix.energymusic.domain.interactor.artist.PlayRandomArtist;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
import com.bralarix.energymusic.domain.interactor.cloud.CancelCloudSynchronization;
import com.bralarix.energymusic.domain.interactor.cloud.CancelCloudSynchronization_Factory;
import com.bralarix.energymusic.domain.interactor.cloud.SynchronizeCloud;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToNext;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToPlaylist;
import com.bralarix.energymusic.domain.interactor.folder.AddFoldersByPathToQueue;
import com.bralarix.energymusic.domain.interactor.folder.GetFolderContent;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayFolderSong;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolder;
import com.bralarix.energymusic.domain.interactor.folder.PlayRandomFolderSong;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToNext;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.genre.AddGenresByIdToQueue;
import com.bralarix.energymusic.domain.interactor.genre.GetGenreById;
import com.bralarix.energymusic.domain.interactor.genre.GetGenres;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayGenreSong;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenre;
import com.bralarix.energymusic.domain.interactor.genre.PlayRandomGenreSong;
import com.bralarix.energymusic.domain.interactor.player.CancelTimer;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableAudioDeviceEQ;
import com.bralarix.energymusic.domain.interactor.player.EnableDisableEqualizer;
import com.bralarix.energymusic.domain.interactor.player.Next;
import com.bralarix.energymusic.domain.interactor.player.PlayFromQueue;
import com.bralarix.energymusic.domain.interactor.player.PlayPause;
import com.bralarix.energymusic.domain.interactor.player.Previous;
import com.bralarix.energymusic.domain.interactor.player.Repeat;
import com.bralarix.energymusic.domain.interactor.player.Seek;
import com.bralarix.energymusic.domain.interactor.player.SetTimer;
import com.bralarix.energymusic.domain.interactor.player.Shuffle;
import com.bralarix.energymusic.domain.interactor.player.SilentPause;
import com.bralarix.energymusic.domain.interactor.player.SilentPlay;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToNext;
import com.bralarix.energymusic.domain.interactor.playlist.AddPlaylistsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.playlist.CreatePlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.CreatePlaylist_Factory;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylistById;
import com.bralarix.energymusic.domain.interactor.playlist.GetPlaylists;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayPlaylistSong;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylist;
import com.bralarix.energymusic.domain.interactor.playlist.PlayRandomPlaylistSong;
import com.bralarix.energymusic.domain.interactor.playlist.RemovePlaylistById;
import com.bralarix.energymusic.domain.interactor.playlist.RemovePlaylistById_Factory;
import com.bralarix.energymusic.domain.interactor.recents.GetRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRandomRecentSongs;
import com.bralarix.energymusic.domain.interactor.recents.PlayRecentSongs;
import com.bralarix.energymusic.domain.interactor.search.SearchMedia;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNewPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToNext;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsByIdToQueue;
import com.bralarix.energymusic.domain.interactor.songs.GetSongByPath;
import com.bralarix.energymusic.domain.interactor.songs.GetSongByPath_Factory;
import com.bralarix.energymusic.domain.interactor.songs.GetSongs;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByAlbum;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByGenre;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.PlayRandomSongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongs;
import com.bralarix.energymusic.domain.interactor.songs.PlaySongsById;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromPlaylist_Factory;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue_Factory;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByPathFromDevice_Factory;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById;
import com.bralarix.energymusic.domain.interactor.songs.SetSongAsRingtoneById_Factory;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerWrapper_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BrowserComponent by building dependencies directly in private methods. Only the five
 * provider fields below are cached, so any object returned by a private factory method is a new
 * instance on each call. Instances come only from Builder.build(), because the constructor is
 * private.
 */
public final class DaggerBrowserComponent implements BrowserComponent {
  /**
   * Kept after initialize() because mediaObserver() calls the module's media-observer method
   * directly on every request, not through a cached provider; this field is the only route to that
   * binding.
   */
  private final PlayerConnectionActivityModule playerConnectionActivityModule;

  /**
   * Source of app-wide objects such as repositories, executors, buses, preferences, context and
   * the navigator. They are read on demand at injection time, not when this component is built,
   * and each read passes through Preconditions.checkNotNullFromComponent, so a null returned here
   * surfaces as a NullPointerException while a fragment is being injected.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Memoised activity binding from the module; read by activity() and by all six renderer-builder
   * methods, so every renderer builder made by one component holds the same Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * The one player wrapper for this component. Every interactor built here that takes a player
   * argument receives the object held by this provider, so playback, queue, timer and equalizer
   * commands issued from different presenters reach the same wrapper.
   */
  private Provider<IPlayerWarpper> providePlayerWrapperProvider;

  /**
   * Memoised FragmentManager from the module; the library and explorer page adapters both receive
   * this same instance, although the adapters themselves are rebuilt per injection.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Memoised mapper handed to fourteen presenters, from AddToPlaylistPresenter through
   * QueuePresenter, so all of them share one MediaItemModelMapper for the life of the component.
   */
  private Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  /**
   * Memoised player mapper; queuePresenter() is its only reader, so it is first created when a
   * QueueFragment is injected.
   */
  private Provider<MediaItemModelPlayerMapper> mediaItemModelPlayerMapperProvider;

  /**
   * Private so that construction goes through Builder.build(), which has already rejected a
   * missing module or application component.
   */
  private DaggerBrowserComponent(PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Both fields are stored before initialize() runs. The application component is read later by
    // nearly every factory method, and the module by mediaObserver().
    this.applicationComponent = applicationComponentParam;
    this.playerConnectionActivityModule = playerConnectionActivityModuleParam;
    // initialize() only wraps factories in DoubleCheck; no module method runs here. The activity,
    // fragment manager and player wrapper are first obtained when something calls get() on their
    // provider.
    initialize(playerConnectionActivityModuleParam, applicationComponentParam);

  }

  /**
   * Entry point for construction; the returned builder needs both setters called before build(),
   * otherwise build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the five cached providers. Their order is free because none of the factories reads
   * another provider at creation time.
   */
  private void initialize(final PlayerConnectionActivityModule playerConnectionActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the wrapped factory run at most once per component, and later get() calls
    // return that first result. Calls from several threads still receive one instance.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(playerConnectionActivityModuleParam));
    // PlayerWrapper_Factory.create() is passed as a provider into the module's player-wrapper
    // method, which decides what to return. The DoubleCheck around it caches that result, so the
    // module method runs at most once for this component.
    this.providePlayerWrapperProvider = DoubleCheck.provider(PlayerConnectionActivityModule_ProvidePlayerWrapperFactory.create(playerConnectionActivityModuleParam, PlayerWrapper_Factory.create()));
    // The fragment manager comes from the same module object, through ActivityModule's factory. It
    // is cached so that both page adapters share it.
    this.fragmentManagerProvider = DoubleCheck.provider(ActivityModule_FragmentManagerFactory.create(playerConnectionActivityModuleParam));
    // The mapper factories take no arguments; wrapping them here only limits each mapper to one
    // instance per component.
    this.mediaItemModelMapperProvider = DoubleCheck.provider(MediaItemModelMapper_Factory.create());
    this.mediaItemModelPlayerMapperProvider = DoubleCheck.provider(MediaItemModelPlayerMapper_Factory.create());
  }

  /**
   * Returns the cached Activity. The first call, whether from here or from a renderer builder,
   * triggers the module's activity method, and later calls reuse that result.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AlbumListFragment fragment) {
    injectAlbumListFragment(fragment);
  }

  /**
   * ArtistListFragment receives the navigator, the generic renderer builder and a new
   * ArtistListPresenter.
   */
  @Override
  public void inject(ArtistListFragment fragment) {
    injectArtistListFragment(fragment);
  }

  /**
   * FolderFragment receives two renderer builders, the generic one through its inherited injector
   * and a folder-specific one through its own, plus a FolderPresenter.
   */
  @Override
  public void inject(FolderFragment fragment) {
    injectFolderFragment(fragment);
  }

  /**
   * ExplorerFragment is the only fragment here whose navigator is assigned by two injectors, the
   * base one and its own.
   */
  @Override
  public void inject(ExplorerFragment fragment) {
    injectExplorerFragment(fragment);
  }

  /**
   * GenreListFragment receives the navigator, the generic renderer builder and a
   * GenreListPresenter.
   */
  @Override
  public void inject(GenreListFragment fragment) {
    injectGenreListFragment(fragment);
  }

  /**
   * PlaylistListFragment receives the navigator, the generic renderer builder and a
   * PlaylistListPresenter.
   */
  @Override
  public void inject(PlaylistListFragment fragment) {
    injectPlaylistListFragment(fragment);
  }

  /**
   * RecentListFragment ends up with two presenters: a SongListPresenter through the inherited
   * injector and a RecentListPresenter through its own.
   */
  @Override
  public void inject(RecentListFragment fragment) {
    injectRecentListFragment(fragment);
  }

  /**
   * The search fragment's presenter is the largest object built here, with twenty-four constructor
   * arguments.
   */
  @Override
  public void inject(SearchMediaItemsResultFragment fragment) {
    injectSearchMediaItemsResultFragment(fragment);
  }

  /**
   * SongListFragment receives the navigator, the generic renderer builder and a SongListPresenter.
   */
  @Override
  public void inject(SongListFragment fragment) {
    injectSongListFragment(fragment);
  }

  /**
   * AlbumDetailFragment receives five values, including two presenters and two renderer builders.
   */
  @Override
  public void inject(AlbumDetailFragment fragment) {
    injectAlbumDetailFragment(fragment);
  }

  /**
   * AddToPlaylistFragment receives only a presenter and the simple renderer builder; no navigator
   * is assigned by this component.
   */
  @Override
  public void inject(AddToPlaylistFragment fragment) {
    injectAddToPlaylistFragment(fragment);
  }

  // CreatePlaylistFragment has no members to inject
  @Override
  public void inject(CreatePlaylistFragment fragment) {
  }

  /**
   * LibraryFragment receives a presenter and a page adapter but no renderer builder.
   */
  @Override
  public void inject(LibraryFragment fragment) {
    injectLibraryFragment(fragment);
  }

  /**
   * ArtistDetailFragment also receives an AlbumListPresenter through the album-list injector,
   * besides its own ArtistDetailPresenter.
   */
  @Override
  public void inject(ArtistDetailFragment fragment) {
    injectArtistDetailFragment(fragment);
  }

  /**
   * GenreDetailFragment receives a SongListPresenter and a GenreDetailPresenter, but no extra
   * renderer builder.
   */
  @Override
  public void inject(GenreDetailFragment fragment) {
    injectGenreDetailFragment(fragment);
  }

  /**
   * PlaylistDetailFragment receives a playlist-specific renderer builder on top of the generic
   * one.
   */
  @Override
  public void inject(PlaylistDetailFragment fragment) {
    injectPlaylistDetailFragment(fragment);
  }

  /**
   * NavigationFragment receives the navigator and a NavigationPresenter.
   */
  @Override
  public void inject(NavigationFragment fragment) {
    injectNavigationFragment(fragment);
  }

  /**
   * MiniPlayerFragment is given a PlayerPresenter, the player-control presenter without the
   * equalizer interactors.
   */
  @Override
  public void inject(MiniPlayerFragment fragment) {
    injectMiniPlayerFragment(fragment);
  }

  /**
   * QueueFragment receives both the generic renderer builder and a queue-specific one, plus a
   * QueuePresenter.
   */
  @Override
  public void inject(QueueFragment fragment) {
    injectQueueFragment(fragment);
  }

  /**
   * TimerFragment receives only its presenter; no navigator is set.
   */
  @Override
  public void inject(TimerFragment fragment) {
    injectTimerFragment(fragment);
  }

  /**
   * RatingDialogFragment gets its navigator through its own injector rather than BaseFragment's.
   */
  @Override
  public void inject(RatingDialogFragment fragment) {
    injectRatingDialogFragment(fragment);
  }

  /**
   * Sets only the fragment's own fields. No BaseFragment or MediaItemListFragment injector runs
   * here, so this fragment gets no navigator from this component.
   */
  @CanIgnoreReturnValue
  private AddToPlaylistFragment injectAddToPlaylistFragment(AddToPlaylistFragment instance) {
    AddToPlaylistFragment_MembersInjector.injectPresenter(instance, addToPlaylistPresenter());
    AddToPlaylistFragment_MembersInjector.injectMediaItemRendererBuilder(instance, simpleMediaItemRendererBuilder());
    return instance;
  }

  /**
   * Runs injectors from the most general type down: BaseFragment, MediaItemListFragment,
   * SongListFragment, then AlbumDetailFragment. The SongListFragment injector accepting this
   * instance means the fragment is a SongListFragment subtype, so inherited fields are filled
   * before the fragment's own.
   */
  @CanIgnoreReturnValue
  private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    // Each renderer-builder call creates its own GetAlbumInfo, GetArtistInfo and
    // GetSongsByPlaylist. Together with albumDetailPresenter(), this one injection creates three
    // separate GetAlbumInfo objects: two inside the builders and one in the presenter.
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    // The SongListPresenter and the AlbumDetailPresenter share no interactor instances. Both call
    // addSongsByIdToQueue(), for example, and get two distinct objects; only the cached player
    // wrapper and mapper are common to them.
    SongListFragment_MembersInjector.injectPresenter(instance, songListPresenter());
    AlbumDetailFragment_MembersInjector.injectPresenter(instance, albumDetailPresenter());
    // Runs after the inherited builder assignment, so if both injectors write the same field, this
    // detail builder is the value that remains.
    AlbumDetailFragment_MembersInjector.injectMediaItemRendererBuilder(instance, detailMediaItemRendererBuilder());
    return instance;
  }

  /**
   * Three-level chain: navigator from the base type, generic builder from the list type, then the
   * album-list presenter.
   */
  @CanIgnoreReturnValue
  private AlbumListFragment injectAlbumListFragment(AlbumListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    AlbumListFragment_MembersInjector.injectPresenter(instance, albumListPresenter());
    return instance;
  }

  /**
   * Because the AlbumListFragment injector is applied here, this fragment also receives an
   * AlbumListPresenter built with its own GetAlbums and album interactors, alongside the
   * ArtistDetailPresenter.
   */
  @CanIgnoreReturnValue
  private ArtistDetailFragment injectArtistDetailFragment(ArtistDetailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    AlbumListFragment_MembersInjector.injectPresenter(instance, albumListPresenter());
    ArtistDetailFragment_MembersInjector.injectPresenter(instance, artistDetailPresenter());
    // The detail builder goes through a separately named injector method, next to the generic
    // builder set by the inherited injector two lines above.
    ArtistDetailFragment_MembersInjector.injectDetailMediaItemRendererBuilder(instance, detailMediaItemRendererBuilder());
    return instance;
  }

  @CanIgnoreReturnValue
  private ArtistListFragment injectArtistListFragment(ArtistListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    ArtistListFragment_MembersInjector.injectPresenter(instance, artistListPresenter());
    return instance;
  }

  /**
   * No MediaItemListFragment injector runs for this fragment; it receives a page adapter instead
   * of a renderer builder.
   */
  @CanIgnoreReturnValue
  private ExplorerFragment injectExplorerFragment(ExplorerFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    ExplorerFragment_MembersInjector.injectPresenter(instance, explorerPresenter());
    ExplorerFragment_MembersInjector.injectExplorerFolderSectionPageAdapter(instance, explorerFolderSectionPageAdapter());
    // A second navigator read for the field declared by ExplorerFragment itself. The application
    // component is queried and null-checked again rather than reusing the value from the base
    // injector.
    ExplorerFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    return instance;
  }

  @CanIgnoreReturnValue
  private FolderFragment injectFolderFragment(FolderFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    // Runs after the inherited generic builder, so if both target the same field, the
    // folder-specific builder is what stays.
    FolderFragment_MembersInjector.injectMediaItemRendererBuilder(instance, foldersMediaItemRendererBuilder());
    FolderFragment_MembersInjector.injectPresenter(instance, folderPresenter());
    return instance;
  }

  /**
   * Like AlbumDetailFragment but without a detail renderer builder or an info interactor in the
   * presenter chain.
   */
  @CanIgnoreReturnValue
  private GenreDetailFragment injectGenreDetailFragment(GenreDetailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    SongListFragment_MembersInjector.injectPresenter(instance, songListPresenter());
    GenreDetailFragment_MembersInjector.injectPresenter(instance, genreDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GenreListFragment injectGenreListFragment(GenreListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    GenreListFragment_MembersInjector.injectPresenter(instance, genreListPresenter());
    return instance;
  }

  /**
   * No list-fragment injector runs here. The page adapter is built from the cached
   * FragmentManager, so its fragments share the manager that other adapters of this component use.
   */
  @CanIgnoreReturnValue
  private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    LibraryFragment_MembersInjector.injectPresenter(instance, libraryPresenter());
    // A new LibrarySectionPageAdapter is created on each injection, even though its
    // FragmentManager argument is shared.
    LibraryFragment_MembersInjector.injectLibrarySectionPageAdapter(instance, librarySectionPageAdapter());
    return instance;
  }

  /**
   * PlayerPresenter brings in its own PlayPause, Next, Previous, Seek and related interactors,
   * separate from those of any NavigationPresenter, though all hold the same player wrapper.
   */
  @CanIgnoreReturnValue
  private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MiniPlayerFragment_MembersInjector.injectPresenter(instance, playerPresenter());
    return instance;
  }

  /**
   * NavigationPresenter is built with sixteen dependencies, including both equalizer toggles that
   * PlayerPresenter lacks.
   */
  @CanIgnoreReturnValue
  private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    NavigationFragment_MembersInjector.injectPresenter(instance, navigationPresenter());
    return instance;
  }

  /**
   * Builds three separate GetSongsByPlaylist objects in one injection: one in the generic builder,
   * one in the presenter and one in the playlist song builder.
   */
  @CanIgnoreReturnValue
  private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    SongListFragment_MembersInjector.injectPresenter(instance, songListPresenter());
    PlaylistDetailFragment_MembersInjector.injectPresenter(instance, playlistDetailPresenter());
    PlaylistDetailFragment_MembersInjector.injectPlaylistSongRendererBuilder(instance, playlistSongRendererBuilder());
    return instance;
  }

  @CanIgnoreReturnValue
  private PlaylistListFragment injectPlaylistListFragment(PlaylistListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    PlaylistListFragment_MembersInjector.injectPresenter(instance, playlistListPresenter());
    return instance;
  }

  /**
   * The queue builder is written after the generic one, so it wins if both injectors target the
   * same field.
   */
  @CanIgnoreReturnValue
  private QueueFragment injectQueueFragment(QueueFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    QueueFragment_MembersInjector.injectPresenter(instance, queuePresenter());
    QueueFragment_MembersInjector.injectMediaItemRendererBuilder(instance, queueSongRendererBuilder());
    return instance;
  }

  /**
   * Only RatingDialogFragment_MembersInjector runs, with no base injector; the navigator still
   * comes from the application component and is null-checked.
   */
  @CanIgnoreReturnValue
  private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
    RatingDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    RatingDialogFragment_MembersInjector.injectPresenter(instance, ratingDialogPresenter());
    return instance;
  }

  /**
   * SongListPresenter is injected first through the inherited type, then RecentListPresenter
   * through this fragment's own injector.
   */
  @CanIgnoreReturnValue
  private RecentListFragment injectRecentListFragment(RecentListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    SongListFragment_MembersInjector.injectPresenter(instance, songListPresenter());
    RecentListFragment_MembersInjector.injectPresenter(instance, recentListPresenter());
    return instance;
  }

  /**
   * Building the search presenter here also builds its own GetSongs, PlaySongs and
   * PlayRandomSongs, distinct from those of any SongListPresenter.
   */
  @CanIgnoreReturnValue
  private SearchMediaItemsResultFragment injectSearchMediaItemsResultFragment(
      SearchMediaItemsResultFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    SearchMediaItemsResultFragment_MembersInjector.injectSearchMediaItemsResultPresenter(instance, searchMediaItemsResultPresenter());
    return instance;
  }

  /**
   * Simplest list chain: navigator, generic renderer builder and the song-list presenter.
   */
  @CanIgnoreReturnValue
  private SongListFragment injectSongListFragment(SongListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    SongListFragment_MembersInjector.injectPresenter(instance, songListPresenter());
    return instance;
  }

  /**
   * Runs only the fragment's own injector; TimerFragment gets no navigator from this component.
   */
  @CanIgnoreReturnValue
  private TimerFragment injectTimerFragment(TimerFragment instance) {
    TimerFragment_MembersInjector.injectPresenter(instance, timerPresenter());
    return instance;
  }

  /**
   * The use-case methods below build a new object on each call. Ones that touch only stored media,
   * like this one, take the media repository, the general thread executor and the post-execution
   * thread, each read from the application component and null-checked.
   */
  private AddAlbumsByIdToNewPlaylist addAlbumsByIdToNewPlaylist() {
    return new AddAlbumsByIdToNewPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Unlike the new-playlist variant, this one also takes the cached player wrapper as its first
   * argument, the same object every other player interactor here receives.
   */
  private AddAlbumsByIdToNext addAlbumsByIdToNext() {
    return new AddAlbumsByIdToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Same three dependencies as the new-playlist variant, with no player wrapper.
   */
  private AddAlbumsByIdToPlaylist addAlbumsByIdToPlaylist() {
    return new AddAlbumsByIdToPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Built fresh on each call, so the artist-detail, album-detail, album-list and search presenters
   * each hold their own AddAlbumsByIdToQueue, all pointing at one player wrapper.
   */
  private AddAlbumsByIdToQueue addAlbumsByIdToQueue() {
    return new AddAlbumsByIdToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the artist-list and search presenters; repository-only, with no player argument.
   */
  private AddArtistsByIdToNewPlaylist addArtistsByIdToNewPlaylist() {
    return new AddArtistsByIdToNewPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Takes the player wrapper first, then repository, executor and post-execution thread, the same
   * shape as every other add-to-next use case.
   */
  private AddArtistsByIdToNext addArtistsByIdToNext() {
    return new AddArtistsByIdToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Repository-only like other add-to-playlist use cases; shared by artist detail, artist list and
   * search through separate instances.
   */
  private AddArtistsByIdToPlaylist addArtistsByIdToPlaylist() {
    return new AddArtistsByIdToPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Needs the player wrapper; note that the search presenter receives it in a different argument
   * position than the artist presenters do.
   */
  private AddArtistsByIdToQueue addArtistsByIdToQueue() {
    return new AddArtistsByIdToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Folder use cases are keyed by path rather than id, and only folderPresenter() calls this
   * group.
   */
  private AddFoldersByPathToNewPlaylist addFoldersByPathToNewPlaylist() {
    return new AddFoldersByPathToNewPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player wrapper plus repository, built only for the folder presenter.
   */
  private AddFoldersByPathToNext addFoldersByPathToNext() {
    return new AddFoldersByPathToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private AddFoldersByPathToPlaylist addFoldersByPathToPlaylist() {
    return new AddFoldersByPathToPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Same shape as the other add-to-queue builders; its only caller is folderPresenter().
   */
  private AddFoldersByPathToQueue addFoldersByPathToQueue() {
    return new AddFoldersByPathToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only genreListPresenter() uses this; the genre detail presenter gets no add-to-new-playlist
   * use case for genres.
   */
  private AddGenresByIdToNewPlaylist addGenresByIdToNewPlaylist() {
    return new AddGenresByIdToNewPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player wrapper first; called by both genre presenters, each getting its own instance.
   */
  private AddGenresByIdToNext addGenresByIdToNext() {
    return new AddGenresByIdToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private AddGenresByIdToPlaylist addGenresByIdToPlaylist() {
    return new AddGenresByIdToPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the genre detail and genre list presenters; each call yields a separate object.
   */
  private AddGenresByIdToQueue addGenresByIdToQueue() {
    return new AddGenresByIdToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Playlists get only add-to-next and add-to-queue use cases here; no add-to-playlist variant for
   * playlists is built.
   */
  private AddPlaylistsByIdToNext addPlaylistsByIdToNext() {
    return new AddPlaylistsByIdToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Called by the playlist detail and playlist list presenters, each with its own instance.
   */
  private AddPlaylistsByIdToQueue addPlaylistsByIdToQueue() {
    return new AddPlaylistsByIdToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Called by seven presenters, from genre detail to song list; none share the object because each
   * call constructs a new one.
   */
  private AddSongsByIdToNewPlaylist addSongsByIdToNewPlaylist() {
    return new AddSongsByIdToNewPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player wrapper first; like all song-level use cases here, it is built once per presenter that
   * needs it.
   */
  private AddSongsByIdToNext addSongsByIdToNext() {
    return new AddSongsByIdToNext(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private AddSongsByIdToPlaylist addSongsByIdToPlaylist() {
    return new AddSongsByIdToPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player wrapper first; song-level queue additions are used by every song-showing presenter
   * built here.
   */
  private AddSongsByIdToQueue addSongsByIdToQueue() {
    return new AddSongsByIdToQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Created through CreatePlaylist_Factory.newInstance, which takes the same repository and
   * executor arguments as a constructor; only libraryPresenter() uses it.
   */
  private CreatePlaylist createPlaylist() {
    return CreatePlaylist_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player-only use case: takes the player wrapper and executors but no repository.
   */
  private EnableDisableAudioDeviceEQ enableDisableAudioDeviceEQ() {
    return new EnableDisableAudioDeviceEQ(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Same shape as the device EQ toggle; both go only to NavigationPresenter.
   */
  private EnableDisableEqualizer enableDisableEqualizer() {
    return new EnableDisableEqualizer(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used only by albumDetailPresenter().
   */
  private GetAlbumById getAlbumById() {
    return new GetAlbumById(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Unlike the other queries, it reads albumInfoRepository and runs on threadMediaInfoExecutor
   * rather than the general executor, while posting results through the same post-execution
   * thread. It is built inside all six renderer builders and three presenters.
   */
  private GetAlbumInfo getAlbumInfo() {
    return new GetAlbumInfo(Preconditions.checkNotNullFromComponent(applicationComponent.albumInfoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadMediaInfoExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only albumListPresenter() uses this, including the copy injected into ArtistDetailFragment
   * through the album-list injector.
   */
  private GetAlbums getAlbums() {
    return new GetAlbums(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only artistDetailPresenter() uses this.
   */
  private GetAlbumsByArtist getAlbumsByArtist() {
    return new GetAlbumsByArtist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private GetArtistById getArtistById() {
    return new GetArtistById(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Mirrors getAlbumInfo(): artist info repository and the media-info executor, built inside every
   * renderer builder and in artistDetailPresenter().
   */
  private GetArtistInfo getArtistInfo() {
    return new GetArtistInfo(Preconditions.checkNotNullFromComponent(applicationComponent.artistInfoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadMediaInfoExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only artistListPresenter() uses this.
   */
  private GetArtists getArtists() {
    return new GetArtists(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Reads audioDeviceRepository instead of the media repository; both player-control presenters
   * receive their own instance.
   */
  private GetAudioDeviceByReference getAudioDeviceByReference() {
    return new GetAudioDeviceByReference(Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only folderPresenter() uses this.
   */
  private GetFolderContent getFolderContent() {
    return new GetFolderContent(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only genreDetailPresenter() uses this.
   */
  private GetGenreById getGenreById() {
    return new GetGenreById(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only genreListPresenter() uses this.
   */
  private GetGenres getGenres() {
    return new GetGenres(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only playlistDetailPresenter() uses this.
   */
  private GetPlaylistById getPlaylistById() {
    return new GetPlaylistById(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the add-to-playlist and playlist-list presenters, one instance each.
   */
  private GetPlaylists getPlaylists() {
    return new GetPlaylists(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only recentListPresenter() uses this.
   */
  private GetRecentSongs getRecentSongs() {
    return new GetRecentSongs(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Built through GetSongByPath_Factory.newInstance with the standard three dependencies; only
   * libraryPresenter() uses it.
   */
  private GetSongByPath getSongByPath() {
    return GetSongByPath_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the song-list and search presenters.
   */
  private GetSongs getSongs() {
    return new GetSongs(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only albumDetailPresenter() uses this.
   */
  private GetSongsByAlbum getSongsByAlbum() {
    return new GetSongsByAlbum(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only genreDetailPresenter() uses this.
   */
  private GetSongsByGenre getSongsByGenre() {
    return new GetSongsByGenre(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Besides playlistDetailPresenter(), every renderer builder receives one of these, so renderer
   * construction also constructs a playlist-song query.
   */
  private GetSongsByPlaylist getSongsByPlaylist() {
    return new GetSongsByPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Given to both player-control presenters, each with its own instance.
   */
  private GetSongsFromFavourite getSongsFromFavourite() {
    return new GetSongsFromFavourite(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player-only like Previous, Seek and the other transport controls: player wrapper and
   * executors, no repository.
   */
  private Next next() {
    return new Next(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player wrapper plus repository; the artist-detail, album-detail and album-list presenters each
   * build their own.
   */
  private PlayAlbum playAlbum() {
    return new PlayAlbum(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only albumDetailPresenter() uses this.
   */
  private PlayAlbumSong playAlbumSong() {
    return new PlayAlbumSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayArtist playArtist() {
    return new PlayArtist(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only folderPresenter() uses this group of folder play use cases.
   */
  private PlayFolder playFolder() {
    return new PlayFolder(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayFolderSong playFolderSong() {
    return new PlayFolderSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Takes the repository as well as the player wrapper; only queuePresenter() uses it.
   */
  private PlayFromQueue playFromQueue() {
    return new PlayFromQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayGenre playGenre() {
    return new PlayGenre(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayGenreSong playGenreSong() {
    return new PlayGenreSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Both NavigationPresenter and PlayerPresenter receive a separate PlayPause, driving the same
   * player wrapper.
   */
  private PlayPause playPause() {
    return new PlayPause(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the playlist detail and list presenters.
   */
  private PlayPlaylist playPlaylist() {
    return new PlayPlaylist(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayPlaylistSong playPlaylistSong() {
    return new PlayPlaylistSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by album detail, artist detail, album list and search presenters; search uses it in place
   * of a plain PlayAlbum.
   */
  private PlayRandomAlbum playRandomAlbum() {
    return new PlayRandomAlbum(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomAlbumSong playRandomAlbumSong() {
    return new PlayRandomAlbumSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by artist detail, artist list and search presenters.
   */
  private PlayRandomArtist playRandomArtist() {
    return new PlayRandomArtist(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomFolder playRandomFolder() {
    return new PlayRandomFolder(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomFolderSong playRandomFolderSong() {
    return new PlayRandomFolderSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomGenre playRandomGenre() {
    return new PlayRandomGenre(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomGenreSong playRandomGenreSong() {
    return new PlayRandomGenreSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomPlaylist playRandomPlaylist() {
    return new PlayRandomPlaylist(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRandomPlaylistSong playRandomPlaylistSong() {
    return new PlayRandomPlaylistSong(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the library and recent-list presenters.
   */
  private PlayRandomRecentSongs playRandomRecentSongs() {
    return new PlayRandomRecentSongs(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the library, search and song-list presenters.
   */
  private PlayRandomSongs playRandomSongs() {
    return new PlayRandomSongs(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayRecentSongs playRecentSongs() {
    return new PlayRecentSongs(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlaySongs playSongs() {
    return new PlaySongs(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the library and search presenters.
   */
  private PlaySongsById playSongsById() {
    return new PlaySongsById(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Player-only transport control, built separately for each player-control presenter.
   */
  private Previous previous() {
    return new Previous(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Built through RemovePlaylistById_Factory.newInstance; only playlistListPresenter() uses it.
   */
  private RemovePlaylistById removePlaylistById() {
    return RemovePlaylistById_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Created through its factory's newInstance; only playlistDetailPresenter() uses it.
   */
  private RemoveSongsByIdFromPlaylist removeSongsByIdFromPlaylist() {
    return RemoveSongsByIdFromPlaylist_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * The only factory-created use case that also takes the player wrapper, passed first; only
   * queuePresenter() uses it.
   */
  private RemoveSongsByIdFromQueue removeSongsByIdFromQueue() {
    return RemoveSongsByIdFromQueue_Factory.newInstance(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Used by the folder, recent, search and song-list presenters, each with its own instance.
   */
  private RemoveSongsByPathFromDevice removeSongsByPathFromDevice() {
    return RemoveSongsByPathFromDevice_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Repeat repeat() {
    return new Repeat(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Only the search presenter uses this; it takes the standard repository and executors.
   */
  private SearchMedia searchMedia() {
    return new SearchMedia(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Seek seek() {
    return new Seek(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Built through its factory's newInstance; used by the recent, search and song-list presenters.
   */
  private SetSongAsRingtoneById setSongAsRingtoneById() {
    return SetSongAsRingtoneById_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Paired with cancelTimer() in timerPresenter(); both take the player wrapper and executors.
   */
  private SetTimer setTimer() {
    return new SetTimer(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Shuffle shuffle() {
    return new Shuffle(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SilentPause silentPause() {
    return new SilentPause(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SilentPlay silentPlay() {
    return new SilentPlay(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Takes a fourth argument, the cloud sync controller, after the executors; the argument order
   * differs from the cancel use case below.
   */
  private SynchronizeCloud synchronizeCloud() {
    return new SynchronizeCloud(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.cloudSyncController()));
  }

  /**
   * No repository: executors first, then the cloud sync controller. Whether it shares the
   * controller with SynchronizeCloud depends on what the application component returns for
   * cloudSyncController().
   */
  private CancelCloudSynchronization cancelCloudSynchronization() {
    return CancelCloudSynchronization_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.cloudSyncController()));
  }

  /**
   * Combines the application context with the cached FragmentManager; a new adapter is made on
   * each ExplorerFragment injection.
   */
  private ExplorerFolderSectionPageAdapter explorerFolderSectionPageAdapter() {
    return new ExplorerFolderSectionPageAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()), fragmentManagerProvider.get());
  }

  /**
   * The explorer presenter receives no player use cases; it is wired for cloud sync through
   * credentials, drive provider, the sync and cancel use cases, and the sync service bus.
   */
  private ExplorerPresenter explorerPresenter() {
    return new ExplorerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.preferences()), Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.googleAccountCredential()), Preconditions.checkNotNullFromComponent(applicationComponent.driveProvider()), synchronizeCloud(), cancelCloudSynchronization(), Preconditions.checkNotNullFromComponent(applicationComponent.syncServiceBus()));
  }

  /**
   * Takes only the cached FragmentManager.
   */
  private LibrarySectionPageAdapter librarySectionPageAdapter() {
    return new LibrarySectionPageAdapter(fragmentManagerProvider.get());
  }

  /**
   * All six renderer builders share one constructor shape: the cached Activity plus fresh album
   * info, artist info and playlist-song queries.
   */
  private MediaItemRendererBuilder mediaItemRendererBuilder() {
    return new MediaItemRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  /**
   * Folder variant; same arguments as the generic builder.
   */
  private FoldersMediaItemRendererBuilder foldersMediaItemRendererBuilder() {
    return new FoldersMediaItemRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  private SimpleMediaItemRendererBuilder simpleMediaItemRendererBuilder() {
    return new SimpleMediaItemRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  /**
   * Injected into the album and artist detail fragments next to the generic builder.
   */
  private DetailMediaItemRendererBuilder detailMediaItemRendererBuilder() {
    return new DetailMediaItemRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  private PlaylistSongRendererBuilder playlistSongRendererBuilder() {
    return new PlaylistSongRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  /**
   * Injected only into QueueFragment.
   */
  private QueueSongRendererBuilder queueSongRendererBuilder() {
    return new QueueSongRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  /**
   * Player-only use case; only timerPresenter() uses it.
   */
  private CancelTimer cancelTimer() {
    return new CancelTimer(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Receives the player service bus in addition to the two timer use cases.
   */
  private TimerPresenter timerPresenter() {
    return new TimerPresenter(setTimer(), cancelTimer(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()));
  }

  /**
   * Uses a fresh GetPlaylists and the shared mapper; mediaObserver() is requested anew for this
   * presenter.
   */
  private AddToPlaylistPresenter addToPlaylistPresenter() {
    return new AddToPlaylistPresenter(getPlaylists(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Depends only on preferences.
   */
  private RatingDialogPresenter ratingDialogPresenter() {
    return new RatingDialogPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.preferences()));
  }

  /**
   * Combines preferences, playlist creation, random and by-id playback, song lookup by path and
   * the player service bus.
   */
  private LibraryPresenter libraryPresenter() {
    return new LibraryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.preferences()), createPlaylist(), playRandomRecentSongs(), playRandomSongs(), playSongsById(), getSongByPath(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()));
  }

  /**
   * Not cached: each presenter construction calls the module's media-observer method again with
   * the UI thread. Whether that returns a new observer each time is up to the module.
   */
  private MediaObserver mediaObserver() {
    return PlayerConnectionActivityModule_ProvideMediaObserverFactory.provideMediaObserver(playerConnectionActivityModule, Preconditions.checkNotNullFromComponent(applicationComponent.uiThread()));
  }

  /**
   * Arguments are positional. NavigationPresenter and PlayerPresenter take similar sets in
   * different orders, so edits must follow each constructor's own order.
   */
  private NavigationPresenter navigationPresenter() {
    return new NavigationPresenter(playPause(), next(), previous(), seek(), silentPause(), silentPlay(), repeat(), shuffle(), getAlbumInfo(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()), enableDisableEqualizer(), enableDisableAudioDeviceEQ(), Preconditions.checkNotNullFromComponent(applicationComponent.preferences()), getAudioDeviceByReference(), getSongsFromFavourite(), Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Sixteen arguments mixing genre-level and song-level use cases, plus the observer, mapper and
   * content resolver.
   */
  private GenreDetailPresenter genreDetailPresenter() {
    return new GenreDetailPresenter(getGenreById(), getSongsByGenre(), playGenre(), playRandomGenre(), playGenreSong(), playRandomGenreSong(), addGenresByIdToQueue(), addGenresByIdToNext(), addGenresByIdToPlaylist(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Ten arguments: genre listing, play, random play, the four add use cases, observer, mapper and
   * content resolver.
   */
  private GenreListPresenter genreListPresenter() {
    return new GenreListPresenter(getGenres(), playGenre(), playRandomGenre(), addGenresByIdToQueue(), addGenresByIdToNext(), addGenresByIdToPlaylist(), addGenresByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Besides artist use cases, it gets album-level play and add use cases and artist info.
   */
  private ArtistDetailPresenter artistDetailPresenter() {
    return new ArtistDetailPresenter(getArtistById(), getAlbumsByArtist(), playArtist(), playRandomArtist(), playAlbum(), playRandomAlbum(), addArtistsByIdToQueue(), addArtistsByIdToNext(), addArtistsByIdToPlaylist(), addAlbumsByIdToQueue(), addAlbumsByIdToNext(), addAlbumsByIdToPlaylist(), addAlbumsByIdToNewPlaylist(), getArtistInfo(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Seventeen arguments, including GetAlbumInfo, which runs on the media-info executor.
   */
  private AlbumDetailPresenter albumDetailPresenter() {
    return new AlbumDetailPresenter(getAlbumById(), getSongsByAlbum(), playAlbum(), playRandomAlbum(), playAlbumSong(), playRandomAlbumSong(), addAlbumsByIdToQueue(), addAlbumsByIdToNext(), addAlbumsByIdToPlaylist(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), getAlbumInfo(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Same shape as the genre and artist list presenters.
   */
  private AlbumListPresenter albumListPresenter() {
    return new AlbumListPresenter(getAlbums(), playAlbum(), playRandomAlbum(), addAlbumsByIdToQueue(), addAlbumsByIdToNext(), addAlbumsByIdToPlaylist(), addAlbumsByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * The largest list presenter, with both song-level and folder-level add use cases plus removal
   * from the device.
   */
  private FolderPresenter folderPresenter() {
    return new FolderPresenter(getFolderContent(), playFolder(), playRandomFolder(), playFolderSong(), playRandomFolderSong(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), addFoldersByPathToQueue(), addFoldersByPathToNext(), addFoldersByPathToPlaylist(), addFoldersByPathToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), removeSongsByPathFromDevice(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  private ArtistListPresenter artistListPresenter() {
    return new ArtistListPresenter(getArtists(), playArtist(), playRandomArtist(), addArtistsByIdToQueue(), addArtistsByIdToNext(), addArtistsByIdToPlaylist(), addArtistsByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Includes removal of songs from a playlist but no add-to-playlist for playlists.
   */
  private PlaylistDetailPresenter playlistDetailPresenter() {
    return new PlaylistDetailPresenter(getPlaylistById(), getSongsByPlaylist(), playPlaylist(), playRandomPlaylist(), playPlaylistSong(), playRandomPlaylistSong(), addPlaylistsByIdToQueue(), addPlaylistsByIdToNext(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), removeSongsByIdFromPlaylist(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Includes removal of whole playlists.
   */
  private PlaylistListPresenter playlistListPresenter() {
    return new PlaylistListPresenter(getPlaylists(), playPlaylist(), playRandomPlaylist(), addPlaylistsByIdToQueue(), addPlaylistsByIdToNext(), removePlaylistById(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Unlike NavigationPresenter, it receives no equalizer toggles, and the audio-device lookup
   * comes before the player service bus.
   */
  private PlayerPresenter playerPresenter() {
    return new PlayerPresenter(playPause(), next(), previous(), seek(), silentPause(), silentPlay(), repeat(), shuffle(), getAlbumInfo(), getAudioDeviceByReference(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()), getSongsFromFavourite(), Preconditions.checkNotNullFromComponent(applicationComponent.preferences()), Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Twelve arguments, with the same song-level actions as the song-list presenter but recent-song
   * sources.
   */
  private RecentListPresenter recentListPresenter() {
    return new RecentListPresenter(getRecentSongs(), playRecentSongs(), playRandomRecentSongs(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), removeSongsByPathFromDevice(), setSongAsRingtoneById(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * Twenty-four positional arguments mixing song, album and artist use cases, with getSongs,
   * playSongs, playRandomSongs and setSongAsRingtoneById placed after the content resolver.
   */
  private SearchMediaItemsResultPresenter searchMediaItemsResultPresenter() {
    return new SearchMediaItemsResultPresenter(searchMedia(), playSongsById(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), playRandomAlbum(), addAlbumsByIdToQueue(), addAlbumsByIdToNext(), addAlbumsByIdToPlaylist(), addAlbumsByIdToNewPlaylist(), addArtistsByIdToQueue(), playRandomArtist(), addArtistsByIdToNext(), addArtistsByIdToPlaylist(), addArtistsByIdToNewPlaylist(), mediaObserver(), mediaItemModelMapperProvider.get(), removeSongsByPathFromDevice(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()), getSongs(), playSongs(), playRandomSongs(), setSongAsRingtoneById());
  }

  /**
   * Built for the song-list, album-detail, genre-detail, playlist-detail and recent fragments, a
   * new presenter each time.
   */
  private SongListPresenter songListPresenter() {
    return new SongListPresenter(getSongs(), playSongs(), playRandomSongs(), addSongsByIdToQueue(), addSongsByIdToNext(), addSongsByIdToPlaylist(), addSongsByIdToNewPlaylist(), removeSongsByPathFromDevice(), setSongAsRingtoneById(), mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()));
  }

  /**
   * The only presenter given the navigator and the player mapper.
   */
  private QueuePresenter queuePresenter() {
    return new QueuePresenter(mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()), playFromQueue(), removeSongsByIdFromQueue(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()), mediaItemModelPlayerMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() checks that
   * both were set.
   */
  public static final class Builder {
    /**
     * Required; build() fails if this is still unset.
     */
    private PlayerConnectionActivityModule playerConnectionActivityModule;

    /**
     * Required; build() fails if this is still unset.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null module. A second call replaces the first value.
     */
    public Builder playerConnectionActivityModule(PlayerConnectionActivityModule playerConnectionActivityModule) {
      this.playerConnectionActivityModule = Preconditions.checkNotNull(playerConnectionActivityModule);
      return this;
    }

    /**
     * Throws NullPointerException for a null component. The last value set is the one used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks both inputs, then constructs the component; nothing is resolved yet, since the
     * providers are lazy.
     */
    public BrowserComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called.
      Preconditions.checkBuilderRequirement(playerConnectionActivityModule, PlayerConnectionActivityModule.class);
      // Same check for the application component, done before any construction.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBrowserComponent(playerConnectionActivityModule, applicationComponent);
    }
  }
}
