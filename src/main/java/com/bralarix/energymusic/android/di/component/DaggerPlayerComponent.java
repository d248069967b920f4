/*
 * Builds the player screen's object graph. Each component instance keeps one Activity, one player
 * wrapper and two model mappers, and makes every other collaborator fresh whenever a fragment is
 * injected. Each inject call goes to a private method that sets the fragment's navigator first and
 * then its presenter and renderer builders. Those builders pull repositories, executors and the
 * service bus from the parent ApplicationComponent, and fail with a NullPointerException if it
 * returns null. Instances come only from Builder, which requires both the module and the parent
 * component before build() succeeds.
 */
package com.bralarix.energymusic.android.di.component;

import android.app.Activity;

import com.bralarix.energymusic.android.di.module.ActivityModule_ActivityFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvideMediaObserverFactory;
import com.bralarix.energymusic.android.di.module.PlayerConnectionActivityModule_ProvidePlayerWrapperFactory;
import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper_Factory;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper_Factory;
import com.bralarix.energymusic.android.presenter.media.player.PlayerPresenter;
import com.bralarix.energymusic.android.presenter.media.player.QueuePresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.player.PlayerFragment;
import com.bralarix.energymusic.android.view.fragment.player.PlayerFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment;
import com.bralarix.energymusic.android.view.fragment.player.QueueFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.QueueSongRendererBuilder;
import com.bralarix.energymusic.domain.interactor.album.GetAlbumInfo;
import com.bralarix.energymusic.domain.interactor.artist.GetArtistInfo;
import com.bralarix.energymusic.domain.interactor.audio.device.GetAudioDeviceByReference;
import com.bralarix.energymusic.domain.interactor.player.Next;
import com.bralarix.energymusic.domain.interactor.player.PlayFromQueue;
import com.bralarix.energymusic.domain.interactor.player.PlayPause;
import com.bralarix.energymusic.domain.interactor.player.Previous;
import com.bralarix.energymusic.domain.interactor.player.Repeat;
import com.bralarix.energymusic.domain.interactor.player.Seek;
import com.bralarix.energymusic.domain.interactor.player.Shuffle;
import com.bralarix.energymusic.domain.interactor.player.SilentPause;
import com.bralarix.energymusic.domain.interactor.player.SilentPlay;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsByPlaylist;
import com.bralarix.energymusic.domain.interactor.songs.GetSongsFromFavourite;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue_Factory;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.player.player.PlayerWrapper_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Source path: com/bralarix/energymusic/android/di/component/PlayerComponent.java
 */
public final class DaggerPlayerComponent implements PlayerComponent {
  /**
   * Memoized by DoubleCheck, so every player use case this component builds gets the same wrapper
   * instance. For example, Next and Seek inside a PlayerPresenter and PlayFromQueue inside a
   * QueuePresenter all share it.
   */
  private Provider<IPlayerWarpper> providePlayerWrapperProvider;

  /**
   * Memoized, so every QueuePresenter created by this component receives the same mapper object
   * instead of a new one.
   */
  private Provider<MediaItemModelMapper> mediaItemModelMapperProvider;

  /**
   * Memoized like the mapper above; one instance is shared by all queue presenters of this
   * component.
   */
  private Provider<MediaItemModelPlayerMapper> mediaItemModelPlayerMapperProvider;

  /**
   * Memoized, so activity() and both renderer builders see the same Activity object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Kept because the media observer is built from the module again on every queuePresenter() call,
   * not once in initialize().
   */
  private final PlayerConnectionActivityModule playerConnectionActivityModule;

  /**
   * Kept for the unscoped bindings: each use case and presenter method reads its repositories and
   * executors from here at call time.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only through Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerPlayerComponent(PlayerConnectionActivityModule playerConnectionActivityModule,
      ApplicationComponent applicationComponent) {
    // Fields are set before initialize runs; initialize uses only its parameters, but every
    // private factory method below depends on these fields.
    this.applicationComponent = applicationComponent;
    this.playerConnectionActivityModule = playerConnectionActivityModule;
    initialize(playerConnectionActivityModule, applicationComponent);
  }

  /**
   * Returns a new builder to provide explicit values to this component's modules and dependencies.
   */
  public static Builder builder() {
    // Each call returns a fresh builder with nothing set, so builders never share state.
    return new Builder();
  }

  /**
   * Wraps each scoped factory in DoubleCheck.provider, which calls the factory on the first get()
   * only and returns the cached object afterwards. Nothing is created here, so module methods run
   * lazily on first use.
   */
  private void initialize(final PlayerConnectionActivityModule playerConnectionActivityModule,
      final ApplicationComponent applicationComponent) {

    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(playerConnectionActivityModule));
    // The module factory is combined with PlayerWrapper_Factory, and DoubleCheck turns the result
    // into a single wrapper per component.
    this.providePlayerWrapperProvider = DoubleCheck.provider(PlayerConnectionActivityModule_ProvidePlayerWrapperFactory.create(playerConnectionActivityModule, PlayerWrapper_Factory.create()));
    this.mediaItemModelMapperProvider = DoubleCheck.provider(MediaItemModelMapper_Factory.create());
    this.mediaItemModelPlayerMapperProvider = DoubleCheck.provider(MediaItemModelPlayerMapper_Factory.create());
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call because the provider is memoized.
    return activityProvider.get();
  }

  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }

  @Override
  public void inject(QueueFragment fragment) {
    injectQueueFragment(fragment);
  }

  /**
   * Album and artist info run on threadMediaInfoExecutor, while the playlist, favourite and player
   * use cases use threadExecutor; all of them share postExecutionThread. A new instance is
   * returned on each call.
   */
  private GetAlbumInfo getAlbumInfo() {
    return new GetAlbumInfo(Preconditions.checkNotNullFromComponent(applicationComponent.albumInfoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadMediaInfoExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private GetArtistInfo getArtistInfo() {
    return new GetArtistInfo(Preconditions.checkNotNullFromComponent(applicationComponent.artistInfoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadMediaInfoExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private GetSongsByPlaylist getSongsByPlaylist() {
    return new GetSongsByPlaylist(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Next, Previous, Seek, Repeat, PlayPause, Shuffle, SilentPause and SilentPlay each wrap the one
   * memoized player wrapper. Separate use case objects therefore act on the same player, while the
   * use case objects themselves are new on every call.
   */
  private Next next() {
    return new Next(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Previous previous() {
    return new Previous(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Seek seek() {
    return new Seek(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Repeat repeat() {
    return new Repeat(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private PlayPause playPause() {
    return new PlayPause(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private Shuffle shuffle() {
    return new Shuffle(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Unscoped: each queuePresenter() call asks the module for a new observer bound to the
   * application's UI thread.
   */
  private MediaObserver mediaObserver() {
    return PlayerConnectionActivityModule_ProvideMediaObserverFactory.provideMediaObserver(playerConnectionActivityModule, Preconditions.checkNotNullFromComponent(applicationComponent.uiThread()));
  }

  /**
   * Both queue use cases take the shared wrapper plus mediaItemRepository, so they reach the same
   * wrapper as the PlayerPresenter controls.
   */
  private PlayFromQueue playFromQueue() {
    return new PlayFromQueue(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Built through the factory's static newInstance instead of a direct constructor call, with
   * arguments in the same order as PlayFromQueue.
   */
  private RemoveSongsByIdFromQueue removeSongsByIdFromQueue() {
    return RemoveSongsByIdFromQueue_Factory.newInstance(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SilentPause silentPause() {
    return new SilentPause(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private SilentPlay silentPlay() {
    return new SilentPlay(providePlayerWrapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  private GetSongsFromFavourite getSongsFromFavourite() {
    return new GetSongsFromFavourite(Preconditions.checkNotNullFromComponent(applicationComponent.mediaItemRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Each renderer builder gets its own GetAlbumInfo, GetArtistInfo and GetSongsByPlaylist. One
   * QueueFragment injection therefore creates two sets of these, one per builder.
   */
  private MediaItemRendererBuilder mediaItemRendererBuilder() {
    return new MediaItemRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  private QueueSongRendererBuilder queueSongRendererBuilder() {
    return new QueueSongRendererBuilder(activityProvider.get(), getAlbumInfo(), getArtistInfo(), getSongsByPlaylist());
  }

  /**
   * Argument order must match PlayerPresenter's constructor. One call creates eleven new use
   * cases, eight of which hold the shared wrapper, and adds the service bus, preferences and
   * context from the application component. Injecting a second PlayerFragment gives it a separate
   * presenter with separate use cases but the same wrapper.
   */
  private PlayerPresenter playerPresenter() {
    return new PlayerPresenter(playPause(), next(), previous(), seek(), silentPause(), silentPlay(), repeat(), shuffle(), getAlbumInfo(), getAudioDeviceByReference(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()), getSongsFromFavourite(), Preconditions.checkNotNullFromComponent(applicationComponent.preferences()), Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private GetAudioDeviceByReference getAudioDeviceByReference() {
    return new GetAudioDeviceByReference(Preconditions.checkNotNullFromComponent(applicationComponent.audioDeviceRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
  }

  /**
   * Mixes scoped and unscoped parts. The two mappers are the memoized instances shared across
   * presenters, the observer and both queue use cases are built anew, and playerServiceBus and
   * navigator come from the application component.
   */
  private QueuePresenter queuePresenter() {
    return new QueuePresenter(mediaObserver(), mediaItemModelMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver()), playFromQueue(), removeSongsByIdFromQueue(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceBus()), mediaItemModelPlayerMapperProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
  }

  @CanIgnoreReturnValue
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    // The base fragment's navigator is set before the subclass presenter.
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    PlayerFragment_MembersInjector.injectPresenter(instance, playerPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private QueueFragment injectQueueFragment(QueueFragment instance) {
    // Base-class members go first: the navigator, then the list fragment's media item renderer
    // builder. After that come the queue presenter and, last, the queue song renderer builder.
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilder());
    QueueFragment_MembersInjector.injectPresenter(instance, queuePresenter());
    QueueFragment_MembersInjector.injectMediaItemRendererBuilder(instance, queueSongRendererBuilder());
    return instance;
  }

  /**
   * Holds the two required inputs. The setters return this for chaining and may be called in any
   * order or more than once, with the last value kept.
   */
  public static final class Builder {
    private PlayerConnectionActivityModule playerConnectionActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder playerConnectionActivityModule(
        PlayerConnectionActivityModule playerConnectionActivityModule) {
      // Rejects null at once with a NullPointerException instead of failing later in build().
      this.playerConnectionActivityModule = Preconditions.checkNotNull(playerConnectionActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PlayerComponent build() {
      // Throws IllegalStateException if either setter was never called; for example,
      // builder().applicationComponent(app).build() fails on the missing module.
      Preconditions.checkBuilderRequirement(playerConnectionActivityModule, PlayerConnectionActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPlayerComponent(playerConnectionActivityModule, applicationComponent);
    }
  }
}
