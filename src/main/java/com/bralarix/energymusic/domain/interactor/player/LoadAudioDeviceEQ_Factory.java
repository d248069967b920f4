/*
 * Dagger factory that builds LoadAudioDeviceEQ from four providers: the audio device repository,
 * the player wrapper, the thread executor and the post-execution thread. create wraps the
 * providers in a factory. get reads every provider and forwards the values to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAudioDeviceEQ_Factory implements Factory<LoadAudioDeviceEQ> {
  /**
   * Providers are stored unresolved and read only when get runs.
   */
  private final Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider;

  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadAudioDeviceEQ_Factory(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call reads all four providers again and returns a new LoadAudioDeviceEQ, so no instance
   * is reused between calls.
   */
  @Override
  public LoadAudioDeviceEQ get() {
    return newInstance(audioDeviceRepositoryProvider.get(), playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the given providers without reading them.
   */
  public static LoadAudioDeviceEQ_Factory create(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadAudioDeviceEQ_Factory(audioDeviceRepositoryProvider, playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, in the same order the constructor
   * declares them.
   */
  public static LoadAudioDeviceEQ newInstance(IAudioDeviceRepository audioDeviceRepository,
      IPlayerWarpper iPlayerWarpper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoadAudioDeviceEQ(audioDeviceRepository, iPlayerWarpper, threadExecutor, postExecutionThread);
  }
}
