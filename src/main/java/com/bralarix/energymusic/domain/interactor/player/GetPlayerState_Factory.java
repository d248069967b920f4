/*
 * Dagger factory that builds GetPlayerState from four providers: both repositories, the thread
 * executor and the post-execution thread. create wraps the providers in a factory. get reads every
 * provider and passes the values to newInstance, which calls the constructor directly.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerState_Factory implements Factory<GetPlayerState> {
  /**
   * Providers are stored unresolved and read only when get is called.
   */
  private final Provider<IPlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPlayerState_Factory(
      Provider<IPlayerStateRepository> playerStateRepositoryProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call reads all four providers again and constructs a new GetPlayerState, so nothing is
   * cached here. The argument order matches the constructor.
   */
  @Override
  public GetPlayerState get() {
    return newInstance(playerStateRepositoryProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the given providers without reading them.
   */
  public static GetPlayerState_Factory create(
      Provider<IPlayerStateRepository> playerStateRepositoryProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPlayerState_Factory(playerStateRepositoryProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case straight from dependencies that are already resolved, with no
   * providers involved.
   */
  public static GetPlayerState newInstance(IPlayerStateRepository playerStateRepository,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPlayerState(playerStateRepository, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
