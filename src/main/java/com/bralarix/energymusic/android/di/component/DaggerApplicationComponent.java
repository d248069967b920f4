/*
 * Wires the application's object graph from one ApplicationModule. It builds provider chains for
 * the player, media library, album and artist info, audio devices, cloud sync, credentials and
 * settings, then hands them out through the component accessors and two activity injectors. The
 * constructor runs initialize once, which assigns every provider field in dependency order;
 * objects are only created on a provider's first get(). Most providers are wrapped in DoubleCheck,
 * so the first instance is reused for the component's lifetime, while the unwrapped ones build a
 * new object per get(). Build exactly one component through Builder and keep it, since separate
 * builds produce separate graphs with no shared instances.
 */
package com.bralarix.energymusic.android.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.bralarix.energymusic.android.UIThread;
import com.bralarix.energymusic.android.UIThread_Factory;
import com.bralarix.energymusic.android.di.module.ApplicationModule;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideAlbumInfoRepositoryFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideArtistInfoRepositoryFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideAudioDeviceRepositoryFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideAudioDeviceRestApiFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideAudioManagerFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideCloudSyncControllerFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideConnectivityManagerFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideDriveProviderFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideGoogleCredentialsFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideMediaInfoExecutorFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideMediaItemRepositoryFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePlayerBusSubscriberThreadFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePlayerControllerFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePlayerNotificationPresenterFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePlayerStateRepositoryFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvidePreferencesFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideSyncBusSubscriberThreadFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideSyncNotificationPresenterFactory;
import com.bralarix.energymusic.android.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.navigator.Navigator_Factory;
import com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter;
import com.bralarix.energymusic.android.presenter.notification.PlayerNotificationPresenter_Factory;
import com.bralarix.energymusic.android.presenter.notification.SyncNotificationPresenter;
import com.bralarix.energymusic.android.presenter.notification.SyncNotificationPresenter_Factory;
import com.bralarix.energymusic.android.view.activity.BaseActivity;
import com.bralarix.energymusic.android.view.activity.BaseActivity_MembersInjector;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity;
import com.bralarix.energymusic.android.view.activity.PlayerConnectionActivity_MembersInjector;
import com.bralarix.energymusic.data.cache.AlbumInfoCache;
import com.bralarix.energymusic.data.cache.AlbumInfoCache_Factory;
import com.bralarix.energymusic.data.cache.ArtistInfoCache;
import com.bralarix.energymusic.data.cache.ArtistInfoCache_Factory;
import com.bralarix.energymusic.data.cache.AudioDeviceCache;
import com.bralarix.energymusic.data.cache.AudioDeviceCache_Factory;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache;
import com.bralarix.energymusic.data.cache.AudioDeviceFamilyCache_Factory;
import com.bralarix.energymusic.data.cache.FileManager;
import com.bralarix.energymusic.data.cache.FileManager_Factory;
import com.bralarix.energymusic.data.cache.database.DatabaseManager;
import com.bralarix.energymusic.data.cache.database.DatabaseManager_Factory;
import com.bralarix.energymusic.data.cache.serializer.Serializer;
import com.bralarix.energymusic.data.cache.serializer.Serializer_Factory;
import com.bralarix.energymusic.data.entity.mapper.AudioDeviceEntityMapper;
import com.bralarix.energymusic.data.entity.mapper.AudioDeviceEntityMapper_Factory;
import com.bralarix.energymusic.data.entity.mapper.DriveFolderMapper;
import com.bralarix.energymusic.data.entity.mapper.DriveFolderMapper_Factory;
import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper;
import com.bralarix.energymusic.data.entity.mapper.MediaInfoEntityMapper_Factory;
import com.bralarix.energymusic.data.entity.mapper.MediaItemEntityMapper;
import com.bralarix.energymusic.data.entity.mapper.MediaItemEntityMapper_Factory;
import com.bralarix.energymusic.data.entity.mapper.PlayerStateEntityMapper;
import com.bralarix.energymusic.data.entity.mapper.PlayerStateEntityMapper_Factory;
import com.bralarix.energymusic.data.executor.JobExecutor;
import com.bralarix.energymusic.data.executor.JobExecutor_Factory;
import com.bralarix.energymusic.data.executor.JobMediaInfoExecutor;
import com.bralarix.energymusic.data.executor.JobMediaInfoExecutor_Factory;
import com.bralarix.energymusic.data.mediastore.MediaStore;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper;
import com.bralarix.energymusic.data.mediastore.MediaStoreCursorMapper_Factory;
import com.bralarix.energymusic.data.mediastore.MediaStore_Factory;
import com.bralarix.energymusic.data.net.AudioDeviceRestApi;
import com.bralarix.energymusic.data.net.AudioDeviceRestApiFactory;
import com.bralarix.energymusic.data.net.AudioDeviceRestApiFactory_Factory;
import com.bralarix.energymusic.data.net.Connectivity;
import com.bralarix.energymusic.data.net.Connectivity_Factory;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory;
import com.bralarix.energymusic.data.net.MediaInfoRestApiFactory_Factory;
import com.bralarix.energymusic.data.net.cloud.DriveProvider;
import com.bralarix.energymusic.data.net.cloud.DriveProvider_Factory;
import com.bralarix.energymusic.data.net.cloud.bus.SyncBusSubscriberThread;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus;
import com.bralarix.energymusic.data.net.cloud.bus.SyncServiceBus_Factory;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper;
import com.bralarix.energymusic.data.net.cloud.mapper.DriveMapper_Factory;
import com.bralarix.energymusic.data.net.cloud.sync.CloudSyncController;
import com.bralarix.energymusic.data.net.cloud.sync.CloudSyncController_Factory;
import com.bralarix.energymusic.data.net.cloud.sync.notification.ISyncNotificationPresenter;
import com.bralarix.energymusic.data.net.cloud.sync.service.binder.SyncServiceBinder;
import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory.CloudSynchronizerFactory;
import com.bralarix.energymusic.data.net.cloud.sync.synchronizer.factory.CloudSynchronizerFactory_Factory;
import com.bralarix.energymusic.data.repository.AlbumInfoRepository;
import com.bralarix.energymusic.data.repository.AlbumInfoRepository_Factory;
import com.bralarix.energymusic.data.repository.ArtistInfoRepository;
import com.bralarix.energymusic.data.repository.ArtistInfoRepository_Factory;
import com.bralarix.energymusic.data.repository.AudioDeviceRepository;
import com.bralarix.energymusic.data.repository.AudioDeviceRepository_Factory;
import com.bralarix.energymusic.data.repository.MediaItemRepository;
import com.bralarix.energymusic.data.repository.MediaItemRepository_Factory;
import com.bralarix.energymusic.data.repository.PlayerStateRepository;
import com.bralarix.energymusic.data.repository.PlayerStateRepository_Factory;
import com.bralarix.energymusic.data.repository.datasource.factory.AlbumInfoDataStoreFactory;
import com.bralarix.energymusic.data.repository.datasource.factory.AlbumInfoDataStoreFactory_Factory;
import com.bralarix.energymusic.data.repository.datasource.factory.ArtistInfoDataStoreFactory;
import com.bralarix.energymusic.data.repository.datasource.factory.ArtistInfoDataStoreFactory_Factory;
import com.bralarix.energymusic.data.repository.datasource.factory.AudioDeviceDataStoreFactory;
import com.bralarix.energymusic.data.repository.datasource.factory.AudioDeviceDataStoreFactory_Factory;
import com.bralarix.energymusic.data.repository.datasource.factory.MediaItemDataStoreFactory;
import com.bralarix.energymusic.data.repository.datasource.factory.MediaItemDataStoreFactory_Factory;
import com.bralarix.energymusic.data.settings.Preferences;
import com.bralarix.energymusic.data.settings.Preferences_Factory;
import com.bralarix.energymusic.domain.cloud.ICloudSyncController;
import com.bralarix.energymusic.domain.executor.MediaInfoThreadExecutor;
import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo_Factory;
import com.bralarix.energymusic.domain.interactor.player.GetPlayerState;
import com.bralarix.energymusic.domain.interactor.player.GetPlayerState_Factory;
import com.bralarix.energymusic.domain.interactor.player.SavePlayerState;
import com.bralarix.energymusic.domain.interactor.player.SavePlayerState_Factory;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite;
import com.bralarix.energymusic.domain.interactor.songs.AddSongsToFavourite_Factory;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite_Factory;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromFavourite_Factory;
import com.bralarix.energymusic.domain.player.IPlayerController;
import com.bralarix.energymusic.domain.providers.IDriveProvider;
import com.bralarix.energymusic.domain.repository.IAlbumInfoRepository;
import com.bralarix.energymusic.domain.repository.IArtistInfoRepository;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;
import com.bralarix.energymusic.domain.settings.IPreferences;
import com.bralarix.energymusic.player.binder.PlayerServiceBinder;
import com.bralarix.energymusic.player.bus.PlayerBusSubscriberThread;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;
import com.bralarix.energymusic.player.bus.PlayerServiceBus_Factory;
import com.bralarix.energymusic.player.model.mapper.AlbumInfoPlayerModelMapper;
import com.bralarix.energymusic.player.model.mapper.AlbumInfoPlayerModelMapper_Factory;
import com.bralarix.energymusic.player.model.mapper.PlayerStateModelMapper;
import com.bralarix.energymusic.player.model.mapper.PlayerStateModelMapper_Factory;
import com.bralarix.energymusic.player.model.mapper.SongPlayerModelMapper;
import com.bralarix.energymusic.player.model.mapper.SongPlayerModelMapper_Factory;
import com.bralarix.energymusic.player.notification.IPlayerNotificationPresenter;
import com.bralarix.energymusic.player.player.PlayerController;
import com.bralarix.energymusic.player.player.PlayerController_Factory;
import com.bralarix.energymusic.player.player.PlayerFactory;
import com.bralarix.energymusic.player.player.PlayerFactory_Factory;
import com.bralarix.energymusic.player.player.adapter.builder.StreamAdapterBuilder;
import com.bralarix.energymusic.player.player.adapter.builder.StreamAdapterBuilder_Factory;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.Drive;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by navigator() and both inject methods, so every injected activity receives the same
   * memoized Navigator.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Root of most chains: the cache, preferences, database, connectivity, audio manager,
   * notification presenters and credentials all read the context through this provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Concrete DriveProvider. The drive mapper, the media item data store factory, the cloud
   * synchronizer factory and driveProvider() take it directly, while the stream adapter builder
   * only sees the IDriveProvider binding built from it.
   */
  private Provider<DriveProvider> driveProvider;

  private Provider<IDriveProvider<Drive>> provideDriveProvider;

  private Provider<StreamAdapterBuilder> streamAdapterBuilderProvider;

  private Provider<PlayerFactory> playerFactoryProvider;

  /**
   * One UIThread feeds three module bindings: the post-execution thread and both bus subscriber
   * threads, so results and bus events are delivered through the same instance.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PlayerBusSubscriberThread> providePlayerBusSubscriberThreadProvider;

  /**
   * Shared bus between PlayerController, the player notification presenter and playerServiceBus();
   * because it is memoized, all three talk over one bus.
   */
  private Provider<PlayerServiceBus> playerServiceBusProvider;

  private Provider<SongPlayerModelMapper> songPlayerModelMapperProvider;

  private Provider<PlayerStateModelMapper> playerStateModelMapperProvider;

  private Provider<AlbumInfoPlayerModelMapper> albumInfoPlayerModelMapperProvider;

  /**
   * Concrete Preferences, used by the player state repository, the album info repository and the
   * credentials binding; other consumers get the IPreferences view in providePreferencesProvider
   * instead.
   */
  private Provider<Preferences> preferencesProvider;

  private Provider<MediaItemEntityMapper> mediaItemEntityMapperProvider;

  private Provider<PlayerStateEntityMapper> playerStateEntityMapperProvider;

  private Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private Provider<IPlayerStateRepository> providePlayerStateRepositoryProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no MediaStore: each get() on it yields a
   * new instance for the consumer that asks.
   */
  private Provider<MediaStore> mediaStoreProvider;

  private Provider<MediaStoreCursorMapper> mediaStoreCursorMapperProvider;

  private Provider<DriveFolderMapper> driveFolderMapperProvider;

  /**
   * IPreferences binding derived from the concrete preferencesProvider; it is what the data store
   * factories and preferences() receive.
   */
  private Provider<IPreferences> providePreferencesProvider;

  private Provider<DatabaseManager> databaseManagerProvider;

  private Provider<DriveMapper> driveMapperProvider;

  /**
   * Takes eight providers, covering the local media store, Drive access, the database and
   * settings, and is memoized so the media item repository is built on one factory.
   */
  private Provider<MediaItemDataStoreFactory> mediaItemDataStoreFactoryProvider;

  private Provider<MediaItemRepository> mediaItemRepositoryProvider;

  private Provider<IMediaItemRepository> provideMediaItemRepositoryProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Background executor for the general interactors and the file caches; album info lookups use
   * the separate provideMediaInfoExecutorProvider instead.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Interactor providers like this one are unwrapped: each get() builds a new use case object,
   * though the repositories and executors inside it are the shared memoized ones.
   */
  private Provider<GetPlayerState> getPlayerStateProvider;

  private Provider<SavePlayerState> savePlayerStateProvider;

  private Provider<MediaInfoRestApiFactory> mediaInfoRestApiFactoryProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<AlbumInfoCache> albumInfoCacheProvider;

  private Provider<Connectivity> connectivityProvider;

  private Provider<AlbumInfoDataStoreFactory> albumInfoDataStoreFactoryProvider;

  private Provider<MediaInfoEntityMapper> mediaInfoEntityMapperProvider;

  private Provider<AlbumInfoRepository> albumInfoRepositoryProvider;

  /**
   * Despite the field name, this is typed IAlbumInfoRepository and built from
   * albumInfoRepositoryProvider; GetAlbumInfo and albumInfoRepository() both read it.
   */
  private Provider<IAlbumInfoRepository> provideArtistInfoRepositoryProvider;

  private Provider<JobMediaInfoExecutor> jobMediaInfoExecutorProvider;

  /**
   * Dedicated executor for media info work, kept apart from provideThreadExecutorProvider so album
   * info requests run on their own executor.
   */
  private Provider<MediaInfoThreadExecutor> provideMediaInfoExecutorProvider;

  private Provider<GetAlbumInfo> getAlbumInfoProvider;

  private Provider<AddSongsToFavourite> addSongsToFavouriteProvider;

  private Provider<RemoveSongsByIdFromFavourite> removeSongsByIdFromFavouriteProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  /**
   * Memoized, so the single PlayerController holds one instance of each interactor even though the
   * interactor providers themselves are unwrapped.
   */
  private Provider<PlayerController> playerControllerProvider;

  private Provider<IPlayerController> providePlayerControllerProvider;

  private Provider<GetSongsFromFavourite> getSongsFromFavouriteProvider;

  /**
   * Unwrapped, but it is only read through the DoubleCheck in
   * providePlayerNotificationPresenterProvider, so in practice one presenter is created.
   */
  private Provider<PlayerNotificationPresenter> playerNotificationPresenterProvider;

  private Provider<IPlayerNotificationPresenter> providePlayerNotificationPresenterProvider;

  private Provider<SyncBusSubscriberThread> provideSyncBusSubscriberThreadProvider;

  /**
   * Shared between the cloud synchronizer factory, the sync notification presenter and
   * syncServiceBus(), so sync events and their listeners meet on one bus.
   */
  private Provider<SyncServiceBus> syncServiceBusProvider;

  private Provider<CloudSynchronizerFactory> cloudSynchronizerFactoryProvider;

  private Provider<CloudSyncController> cloudSyncControllerProvider;

  private Provider<ICloudSyncController> provideCloudSyncControllerProvider;

  private Provider<SyncNotificationPresenter> syncNotificationPresenterProvider;

  private Provider<ISyncNotificationPresenter> provideSyncNotificationPresenterProvider;

  private Provider<ArtistInfoCache> artistInfoCacheProvider;

  private Provider<ArtistInfoDataStoreFactory> artistInfoDataStoreFactoryProvider;

  private Provider<ArtistInfoRepository> artistInfoRepositoryProvider;

  /**
   * Despite the field name, this is typed IArtistInfoRepository and built from
   * artistInfoRepositoryProvider; only artistInfoRepository() reads it.
   */
  private Provider<IArtistInfoRepository> provideAlbumInfoRepositoryProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<AudioDeviceRestApiFactory> audioDeviceRestApiFactoryProvider;

  private Provider<AudioDeviceRestApi> provideAudioDeviceRestApiProvider;

  /**
   * The two audio device caches are unwrapped, so every get() on them constructs a fresh cache
   * rather than returning a shared one.
   */
  private Provider<AudioDeviceCache> audioDeviceCacheProvider;

  private Provider<AudioDeviceFamilyCache> audioDeviceFamilyCacheProvider;

  private Provider<AudioDeviceDataStoreFactory> audioDeviceDataStoreFactoryProvider;

  private Provider<AudioDeviceEntityMapper> audioDeviceEntityMapperProvider;

  /**
   * Unwrapped, but only read through the memoized provideAudioDeviceRepositoryProvider, which
   * fixes one repository instance.
   */
  private Provider<AudioDeviceRepository> audioDeviceRepositoryProvider;

  private Provider<IAudioDeviceRepository> provideAudioDeviceRepositoryProvider;

  /**
   * Memoized credential built from the context and the concrete Preferences;
   * googleAccountCredential() returns this same object on every call.
   */
  private Provider<GoogleAccountCredential> provideGoogleCredentialsProvider;

  /**
   * The only way in is Builder.build(), which has already checked that the module is set before
   * initialize reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line passes earlier fields into a factory, so the order is required: a field read before
   * its assignment is still null and the factory would capture null. For example, the
   * DriveProvider line reads provideApplicationContextProvider, assigned one line earlier;
   * swapping those two lines would hand DriveProvider_Factory a null provider.
   */
  private void initialize(final Builder builder) {
    // Navigator has no dependencies, so it can be set up first.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.driveProvider = DoubleCheck.provider(DriveProvider_Factory.create(provideApplicationContextProvider));
    // The IDriveProvider<Drive> binding comes from the module method, given the concrete
    // driveProvider as its input.
    this.provideDriveProvider = DoubleCheck.provider(ApplicationModule_ProvideDriveProviderFactory.create(builder.applicationModule, driveProvider));
    // Playback source chain: the stream adapter builder gets Drive access and the context, and
    // PlayerFactory on the next line is built on top of it.
    this.streamAdapterBuilderProvider = DoubleCheck.provider(StreamAdapterBuilder_Factory.create(provideDriveProvider, provideApplicationContextProvider));
    this.playerFactoryProvider = DoubleCheck.provider(PlayerFactory_Factory.create(streamAdapterBuilderProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // The player bus subscriber thread is derived from the shared UIThread, and the bus on the
    // next line depends on it.
    this.providePlayerBusSubscriberThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePlayerBusSubscriberThreadFactory.create(builder.applicationModule, uIThreadProvider));
    this.playerServiceBusProvider = DoubleCheck.provider(PlayerServiceBus_Factory.create(providePlayerBusSubscriberThreadProvider));
    this.songPlayerModelMapperProvider = DoubleCheck.provider(SongPlayerModelMapper_Factory.create());
    // The same memoized song mapper is passed here and to PlayerController, so both use one
    // SongPlayerModelMapper.
    this.playerStateModelMapperProvider = DoubleCheck.provider(PlayerStateModelMapper_Factory.create(songPlayerModelMapperProvider));
    this.albumInfoPlayerModelMapperProvider = DoubleCheck.provider(AlbumInfoPlayerModelMapper_Factory.create());
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideApplicationContextProvider));
    this.mediaItemEntityMapperProvider = DoubleCheck.provider(MediaItemEntityMapper_Factory.create());
    this.playerStateEntityMapperProvider = DoubleCheck.provider(PlayerStateEntityMapper_Factory.create(mediaItemEntityMapperProvider));
    // Player state is stored through the concrete Preferences and converted by the entity mapper,
    // which itself reuses the media item entity mapper.
    this.playerStateRepositoryProvider = DoubleCheck.provider(PlayerStateRepository_Factory.create(preferencesProvider, playerStateEntityMapperProvider));
    this.providePlayerStateRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePlayerStateRepositoryFactory.create(builder.applicationModule, playerStateRepositoryProvider));
    this.provideContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule));
    // Left unwrapped; the drive mapper, the media item data store factory and the album info
    // repository each ask this provider separately.
    this.mediaStoreProvider = MediaStore_Factory.create(provideApplicationContextProvider, provideContentResolverProvider);
    this.mediaStoreCursorMapperProvider = DoubleCheck.provider(MediaStoreCursorMapper_Factory.create());
    this.driveFolderMapperProvider = DoubleCheck.provider(DriveFolderMapper_Factory.create());
    this.providePreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesFactory.create(builder.applicationModule, preferencesProvider));
    this.databaseManagerProvider = DoubleCheck.provider(DatabaseManager_Factory.create(provideApplicationContextProvider));
    // DriveMapper combines Drive access with the local media store and its cursor mapper; the
    // cloud synchronizer factory reuses this same memoized mapper.
    this.driveMapperProvider = DoubleCheck.provider(DriveMapper_Factory.create(driveProvider, mediaStoreProvider, mediaStoreCursorMapperProvider));
    this.mediaItemDataStoreFactoryProvider = DoubleCheck.provider(MediaItemDataStoreFactory_Factory.create(mediaStoreProvider, mediaStoreCursorMapperProvider, provideApplicationContextProvider, driveFolderMapperProvider, providePreferencesProvider, driveProvider, databaseManagerProvider, driveMapperProvider));
    this.mediaItemRepositoryProvider = DoubleCheck.provider(MediaItemRepository_Factory.create(mediaItemDataStoreFactoryProvider, mediaItemEntityMapperProvider));
    this.provideMediaItemRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMediaItemRepositoryFactory.create(builder.applicationModule, mediaItemRepositoryProvider));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The executor pair: the job executor does the background work, and the post-execution thread
    // on the next line is derived from the same UIThread used by both buses.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    // GetPlayerState needs both the player state and media item repositories, while
    // SavePlayerState on the next line only needs the player state repository.
    this.getPlayerStateProvider = GetPlayerState_Factory.create(providePlayerStateRepositoryProvider, provideMediaItemRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.savePlayerStateProvider = SavePlayerState_Factory.create(providePlayerStateRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.mediaInfoRestApiFactoryProvider = DoubleCheck.provider(MediaInfoRestApiFactory_Factory.create());
    this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());
    // The album info cache shares the serializer, file manager and thread executor with the artist
    // info cache assigned further down.
    this.albumInfoCacheProvider = DoubleCheck.provider(AlbumInfoCache_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.connectivityProvider = DoubleCheck.provider(Connectivity_Factory.create(provideApplicationContextProvider));
    // Receives the REST API factory, the album cache, connectivity and the IPreferences view; the
    // repository below is built on this one memoized factory.
    this.albumInfoDataStoreFactoryProvider = DoubleCheck.provider(AlbumInfoDataStoreFactory_Factory.create(mediaInfoRestApiFactoryProvider, albumInfoCacheProvider, connectivityProvider, providePreferencesProvider));
    this.mediaInfoEntityMapperProvider = DoubleCheck.provider(MediaInfoEntityMapper_Factory.create());
    // Unlike the artist repository, the album repository also takes the media store and the
    // concrete Preferences.
    this.albumInfoRepositoryProvider = DoubleCheck.provider(AlbumInfoRepository_Factory.create(albumInfoDataStoreFactoryProvider, mediaInfoEntityMapperProvider, mediaStoreProvider, preferencesProvider));
    // The concrete AlbumInfoRepository is exposed here through the field named for artist info;
    // albumInfoRepository() and GetAlbumInfo read this field.
    this.provideArtistInfoRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideArtistInfoRepositoryFactory.create(builder.applicationModule, albumInfoRepositoryProvider));
    this.jobMediaInfoExecutorProvider = DoubleCheck.provider(JobMediaInfoExecutor_Factory.create());
    this.provideMediaInfoExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideMediaInfoExecutorFactory.create(builder.applicationModule, jobMediaInfoExecutorProvider));
    // GetAlbumInfo runs on the media info executor instead of the general thread executor used by
    // the favourite interactors.
    this.getAlbumInfoProvider = GetAlbumInfo_Factory.create(provideArtistInfoRepositoryProvider, provideMediaInfoExecutorProvider, providePostExecutionThreadProvider);
    this.addSongsToFavouriteProvider = AddSongsToFavourite_Factory.create(provideMediaItemRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.removeSongsByIdFromFavouriteProvider = RemoveSongsByIdFromFavourite_Factory.create(provideMediaItemRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.provideAudioManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAudioManagerFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // Eleven dependencies: player factory, bus, three model mappers, five interactors and the
    // audio manager. Every object passed here except the interactors is memoized, so it is shared
    // with the rest of the graph.
    this.playerControllerProvider = DoubleCheck.provider(PlayerController_Factory.create(playerFactoryProvider, playerServiceBusProvider, songPlayerModelMapperProvider, playerStateModelMapperProvider, albumInfoPlayerModelMapperProvider, getPlayerStateProvider, savePlayerStateProvider, getAlbumInfoProvider, addSongsToFavouriteProvider, removeSongsByIdFromFavouriteProvider, provideAudioManagerProvider));
    this.providePlayerControllerProvider = DoubleCheck.provider(ApplicationModule_ProvidePlayerControllerFactory.create(builder.applicationModule, playerControllerProvider));
    this.getSongsFromFavouriteProvider = GetSongsFromFavourite_Factory.create(provideMediaItemRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // Shares the memoized playerServiceBus and the same album info and favourite interactor
    // providers as PlayerController.
    this.playerNotificationPresenterProvider = PlayerNotificationPresenter_Factory.create(provideApplicationContextProvider, getAlbumInfoProvider, playerServiceBusProvider, getSongsFromFavouriteProvider, removeSongsByIdFromFavouriteProvider, addSongsToFavouriteProvider);
    this.providePlayerNotificationPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvidePlayerNotificationPresenterFactory.create(builder.applicationModule, playerNotificationPresenterProvider));
    // The sync bus uses its own subscriber thread binding, also derived from the shared UIThread.
    this.provideSyncBusSubscriberThreadProvider = DoubleCheck.provider(ApplicationModule_ProvideSyncBusSubscriberThreadFactory.create(builder.applicationModule, uIThreadProvider));
    this.syncServiceBusProvider = DoubleCheck.provider(SyncServiceBus_Factory.create(provideSyncBusSubscriberThreadProvider));
    // Synchronizers share the drive mapper, database manager and sync bus with the rest of the
    // graph, so sync progress posted on the bus reaches the sync notification presenter.
    this.cloudSynchronizerFactoryProvider = DoubleCheck.provider(CloudSynchronizerFactory_Factory.create(mediaStoreCursorMapperProvider, driveProvider, driveMapperProvider, databaseManagerProvider, syncServiceBusProvider));
    this.cloudSyncControllerProvider = DoubleCheck.provider(CloudSyncController_Factory.create(cloudSynchronizerFactoryProvider));
    this.provideCloudSyncControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideCloudSyncControllerFactory.create(builder.applicationModule, cloudSyncControllerProvider));
    // Built on the same sync bus as the synchronizers; memoized through the wrapper on the next
    // line.
    this.syncNotificationPresenterProvider = SyncNotificationPresenter_Factory.create(syncServiceBusProvider, provideApplicationContextProvider);
    this.provideSyncNotificationPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideSyncNotificationPresenterFactory.create(builder.applicationModule, syncNotificationPresenterProvider));
    // The artist info chain mirrors the album one: cache, data store factory, repository, then the
    // module binding.
    this.artistInfoCacheProvider = DoubleCheck.provider(ArtistInfoCache_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.artistInfoDataStoreFactoryProvider = DoubleCheck.provider(ArtistInfoDataStoreFactory_Factory.create(mediaInfoRestApiFactoryProvider, artistInfoCacheProvider, connectivityProvider, providePreferencesProvider));
    this.artistInfoRepositoryProvider = DoubleCheck.provider(ArtistInfoRepository_Factory.create(artistInfoDataStoreFactoryProvider, mediaInfoEntityMapperProvider));
    // The concrete ArtistInfoRepository is exposed through the field named for album info;
    // artistInfoRepository() reads this field.
    this.provideAlbumInfoRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAlbumInfoRepositoryFactory.create(builder.applicationModule, artistInfoRepositoryProvider));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectivityManagerFactory.create(builder.applicationModule, provideApplicationContextProvider));
    this.audioDeviceRestApiFactoryProvider = DoubleCheck.provider(AudioDeviceRestApiFactory_Factory.create());
    // The module turns the memoized REST API factory into the AudioDeviceRestApi instance handed
    // to the data store factory.
    this.provideAudioDeviceRestApiProvider = DoubleCheck.provider(ApplicationModule_ProvideAudioDeviceRestApiFactory.create(builder.applicationModule, audioDeviceRestApiFactoryProvider));
    // Both audio device caches are unwrapped; the family cache receives audioDeviceCacheProvider
    // rather than a fixed cache instance.
    this.audioDeviceCacheProvider = AudioDeviceCache_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider);
    this.audioDeviceFamilyCacheProvider = AudioDeviceFamilyCache_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider, audioDeviceCacheProvider);
    // Memoized, so the single data store factory keeps whatever cache instances it received when
    // it was first built.
    this.audioDeviceDataStoreFactoryProvider = DoubleCheck.provider(AudioDeviceDataStoreFactory_Factory.create(provideConnectivityManagerProvider, provideAudioDeviceRestApiProvider, audioDeviceCacheProvider, audioDeviceFamilyCacheProvider));
    this.audioDeviceEntityMapperProvider = DoubleCheck.provider(AudioDeviceEntityMapper_Factory.create());
    this.audioDeviceRepositoryProvider = AudioDeviceRepository_Factory.create(audioDeviceDataStoreFactoryProvider, audioDeviceEntityMapperProvider);
    this.provideAudioDeviceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAudioDeviceRepositoryFactory.create(builder.applicationModule, audioDeviceRepositoryProvider));
    // The last line in the order, as it needs the context and the concrete preferences, both
    // assigned earlier.
    this.provideGoogleCredentialsProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleCredentialsFactory.create(builder.applicationModule, provideApplicationContextProvider, preferencesProvider));
  }

  /**
   * Gives the activity its navigator plus freshly built player and sync service binders; see
   * injectPlayerConnectionActivity.
   */
  @Override
  public void inject(PlayerConnectionActivity playerConnectionActivity) {
    injectPlayerConnectionActivity(playerConnectionActivity);
  }

  /**
   * Base activities only receive the shared Navigator.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public GoogleAccountCredential googleAccountCredential() {
    return provideGoogleCredentialsProvider.get();
  }

  @Override
  public Navigator navigator() {
    return navigatorProvider.get();
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public UIThread uiThread() {
    return uIThreadProvider.get();
  }

  /**
   * The same bus instance PlayerController and the player notification presenter use, so events
   * posted through it reach them.
   */
  @Override
  public PlayerServiceBus playerServiceBus() {
    return playerServiceBusProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Derived from the shared UIThread, the same instance that the interactors receive.
    return providePostExecutionThreadProvider.get();
  }

  /**
   * The same bus instance used by the synchronizers and the sync notification presenter.
   */
  @Override
  public SyncServiceBus syncServiceBus() {
    return syncServiceBusProvider.get();
  }

  /**
   * Returns the memoized controller, the same one placed in every SyncServiceBinder.
   */
  @Override
  public ICloudSyncController cloudSyncController() {
    return provideCloudSyncControllerProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  /**
   * The media info executor, separate from threadExecutor() and used by GetAlbumInfo.
   */
  @Override
  public MediaInfoThreadExecutor threadMediaInfoExecutor() {
    return provideMediaInfoExecutorProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return provideContentResolverProvider.get();
  }

  @Override
  public IPreferences preferences() {
    return providePreferencesProvider.get();
  }

  /**
   * Reads provideArtistInfoRepositoryProvider, the binding built from the concrete
   * AlbumInfoRepository.
   */
  @Override
  public IAlbumInfoRepository albumInfoRepository() {
    return provideArtistInfoRepositoryProvider.get();
  }

  /**
   * Reads provideAlbumInfoRepositoryProvider, the binding built from the concrete
   * ArtistInfoRepository.
   */
  @Override
  public IArtistInfoRepository artistInfoRepository() {
    return provideAlbumInfoRepositoryProvider.get();
  }

  @Override
  public IAudioDeviceRepository audioDeviceRepository() {
    // The memoized wrapper around the unwrapped repository provider, so each call returns the same
    // repository.
    return provideAudioDeviceRepositoryProvider.get();
  }

  @Override
  public IMediaItemRepository mediaItemRepository() {
    return provideMediaItemRepositoryProvider.get();
  }

  /**
   * Returns the concrete DriveProvider, not the IDriveProvider<Drive> binding handed to the stream
   * adapter builder.
   */
  @Override
  public DriveProvider driveProvider() {
    return driveProvider.get();
  }

  /**
   * Sets the one field base activities need; the returned instance can be ignored.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The navigator goes through BaseActivity's injector, which compiles only because
   * PlayerConnectionActivity is a BaseActivity, then both binders are set.
   */
  @CanIgnoreReturnValue
  private PlayerConnectionActivity injectPlayerConnectionActivity(
      PlayerConnectionActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Each injection builds new binders, but they wrap the same memoized controllers and
    // presenters, so two activities end up driving the same player and sync state.
    PlayerConnectionActivity_MembersInjector.injectPlayerServiceBinder(instance, playerServiceBinder());
    PlayerConnectionActivity_MembersInjector.injectSyncServiceBinder(instance, syncServiceBinder());
    return instance;
  }

  /**
   * A new binder on every call, pairing the single PlayerController with the single player
   * notification presenter from their memoized providers.
   */
  @Override
  public PlayerServiceBinder playerServiceBinder() {
    return new PlayerServiceBinder(providePlayerControllerProvider.get(), providePlayerNotificationPresenterProvider.get());
  }

  /**
   * Used only during PlayerConnectionActivity injection; like playerServiceBinder it builds a new
   * binder around the shared controller and presenter.
   */
  private SyncServiceBinder syncServiceBinder() {
    return new SyncServiceBinder(provideCloudSyncControllerProvider.get(), provideSyncNotificationPresenterProvider.get());
  }

  /**
   * Collects the one required input; applicationModule must be called before build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null right away with a NullPointerException, so a missing module is caught here
      // instead of later during initialize.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * If applicationModule was never set, checkBuilderRequirement throws IllegalStateException;
     * each successful call creates a new, independent graph.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }
  }
}
