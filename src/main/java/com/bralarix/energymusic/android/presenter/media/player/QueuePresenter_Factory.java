/*
 * Creates QueuePresenter instances for Dagger. Each of the eight constructor dependencies is held
 * as a javax.inject Provider. On every call, get pulls one value from each provider and passes
 * them, in constructor order, to newInstance. create wraps a set of providers in a new factory,
 * and newInstance calls the constructor directly with values that are already resolved. Whether a
 * provider returns a shared object or a fresh one is decided by that provider, not here.
 */
package com.bralarix.energymusic.android.presenter.media.player;

import android.content.ContentResolver;

import com.bralarix.energymusic.android.media.MediaObserver;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelMapper;
import com.bralarix.energymusic.android.model.mapper.MediaItemModelPlayerMapper;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.domain.interactor.player.PlayFromQueue;
import com.bralarix.energymusic.domain.interactor.songs.RemoveSongsByIdFromQueue;
import com.bralarix.energymusic.player.bus.PlayerServiceBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueuePresenter_Factory implements Factory<QueuePresenter> {
  /**
   * The providers are stored without being resolved; nothing is fetched from them until get runs.
   */
  private final Provider<MediaObserver> mediaObserverProvider;
  
  private final Provider<MediaItemModelMapper> mediaItemModelMapperProvider;
  
  private final Provider<ContentResolver> contentResolverProvider;
  
  private final Provider<PlayFromQueue> playFromQueueProvider;
  
  private final Provider<RemoveSongsByIdFromQueue> removeSongsByIdFromQueueProvider;
  
  private final Provider<PlayerServiceBus> playerServiceBusProvider;
  
  private final Provider<MediaItemModelPlayerMapper> mediaItemModelPlayerMapperProvider;
  
  private final Provider<Navigator> navigatorProvider;
  
  /**
   * Keeps the providers exactly as given, with no checks.
   */
  public QueuePresenter_Factory(Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<PlayFromQueue> playFromQueueProvider,
      Provider<RemoveSongsByIdFromQueue> removeSongsByIdFromQueueProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<MediaItemModelPlayerMapper> mediaItemModelPlayerMapperProvider,
      Provider<Navigator> navigatorProvider) {  
    this.mediaObserverProvider = mediaObserverProvider;
    this.mediaItemModelMapperProvider = mediaItemModelMapperProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.playFromQueueProvider = playFromQueueProvider;
    this.removeSongsByIdFromQueueProvider = removeSongsByIdFromQueueProvider;
    this.playerServiceBusProvider = playerServiceBusProvider;
    this.mediaItemModelPlayerMapperProvider = mediaItemModelPlayerMapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public QueuePresenter get() {  
    // Every call builds a new QueuePresenter. The provider calls follow the constructor's
    // parameter order, so adding or reordering a constructor parameter means this call and
    // newInstance must change together.
    return newInstance(mediaObserverProvider.get(), mediaItemModelMapperProvider.get(), contentResolverProvider.get(), playFromQueueProvider.get(), removeSongsByIdFromQueueProvider.get(), playerServiceBusProvider.get(), mediaItemModelPlayerMapperProvider.get(), navigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, which lets callers obtain a factory without using new.
   */
  public static QueuePresenter_Factory create(
      Provider<MediaObserver> mediaObserverProvider,
      Provider<MediaItemModelMapper> mediaItemModelMapperProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<PlayFromQueue> playFromQueueProvider,
      Provider<RemoveSongsByIdFromQueue> removeSongsByIdFromQueueProvider,
      Provider<PlayerServiceBus> playerServiceBusProvider,
      Provider<MediaItemModelPlayerMapper> mediaItemModelPlayerMapperProvider,
      Provider<Navigator> navigatorProvider) {  
    return new QueuePresenter_Factory(mediaObserverProvider, mediaItemModelMapperProvider, contentResolverProvider, playFromQueueProvider, removeSongsByIdFromQueueProvider, playerServiceBusProvider, mediaItemModelPlayerMapperProvider, navigatorProvider);
  }

  /**
   * Skips the providers: the caller passes dependencies that are already resolved. Because get
   * delegates here, both paths build the presenter in the same way.
   */
  public static QueuePresenter newInstance(
      MediaObserver mediaObserver,
      MediaItemModelMapper mediaItemModelMapper,
      ContentResolver contentResolver,
      PlayFromQueue playFromQueue,
      RemoveSongsByIdFromQueue removeSongsByIdFromQueue,
      PlayerServiceBus playerServiceBus,
      MediaItemModelPlayerMapper mediaItemModelPlayerMapper,
      Navigator navigator) {  
    return new QueuePresenter(mediaObserver, mediaItemModelMapper, contentResolver, playFromQueue, removeSongsByIdFromQueue, playerServiceBus, mediaItemModelPlayerMapper, navigator);
  }
}
