/*
 * Dagger Factory that builds SavePlayerState objects. It holds one provider for each of the
 * repository, thread executor and post-execution thread, and asks all three each time get() is
 * called.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IPlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePlayerState_Factory implements Factory<SavePlayerState> {
  /**
   * Queried on every get(); whether it returns a shared or a fresh repository depends on how the
   * provider is bound.
   */
  private final Provider<IPlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the three providers; no provider is called until get().
   */
  public SavePlayerState_Factory(
      Provider<IPlayerStateRepository> playerStateRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static entry point that wraps the public constructor.
   */
  public static SavePlayerState_Factory create(
      Provider<IPlayerStateRepository> playerStateRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SavePlayerState_Factory(playerStateRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case directly from ready values, bypassing providers; get() also goes through it,
   * so the construction path is the same either way.
   */
  public static SavePlayerState newInstance(IPlayerStateRepository playerStateRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SavePlayerState(playerStateRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order repository,
   * thread executor, post-execution thread, and a new SavePlayerState is returned on each call.
   */
  @Override
  public SavePlayerState get() {
    return newInstance(playerStateRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
