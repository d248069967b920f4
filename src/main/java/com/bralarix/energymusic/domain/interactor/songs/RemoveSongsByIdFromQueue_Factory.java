/*
 * Builds RemoveSongsByIdFromQueue instances for Dagger. It differs from the repository-only
 * factories because it also holds a provider for the player wrapper, which the use case needs to
 * reach the queue. get() resolves the wrapper, repository, thread executor and post-execution
 * thread in that order and forwards them to newInstance. newInstance calls the protected
 * constructor. create() assembles a factory from the same four providers.
 */
package com.bralarix.energymusic.domain.interactor.songs;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSongsByIdFromQueue_Factory implements Factory<RemoveSongsByIdFromQueue> {
  /**
   * The wrapper is looked up on every get() call, so each use case built holds whatever wrapper
   * the provider returns at that moment. That wrapper is what the use case later asks for the
   * current player.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RemoveSongsByIdFromQueue_Factory(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveSongsByIdFromQueue get() {
    // The argument order must match the constructor: wrapper first, then repository, thread
    // executor and post-execution thread. Because their types differ, a wrong order is rejected at
    // compile time.
    return newInstance(playerWarpperProvider.get(), mediaItemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RemoveSongsByIdFromQueue_Factory create(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveSongsByIdFromQueue_Factory(playerWarpperProvider, mediaItemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static and in the same package, so it can call the protected constructor. Callers who already
   * hold the four dependencies can build the use case without providers.
   */
  public static RemoveSongsByIdFromQueue newInstance(IPlayerWarpper warpper,
      IMediaItemRepository mediaItemRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RemoveSongsByIdFromQueue(warpper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
