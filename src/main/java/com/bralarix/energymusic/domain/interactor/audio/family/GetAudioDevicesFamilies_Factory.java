/*
 * Supplies GetAudioDevicesFamilies instances for Dagger. It keeps providers for the repository and
 * the two executors, and get pulls one value from each and calls the use case's constructor, so
 * every get returns a new object; newInstance does the same from ready values.
 */
package com.bralarix.energymusic.domain.interactor.audio.family;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioDevicesFamilies_Factory implements Factory<GetAudioDevicesFamilies> {
  /**
   * Stored unresolved so that lookup is deferred to get; nothing is resolved when the factory
   * itself is created.
   */
  private final Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAudioDevicesFamilies_Factory(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAudioDevicesFamilies get() {
    return new GetAudioDevicesFamilies(
        audioDeviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no checks, so a null provider fails
   * only later, when get dereferences it.
   */
  public static GetAudioDevicesFamilies_Factory create(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAudioDevicesFamilies_Factory(
        audioDeviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies to {@link GetAudioDevicesFamilies#GetAudioDevicesFamilies}. */
  public static GetAudioDevicesFamilies newInstance(
      IAudioDeviceRepository audioDeviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAudioDevicesFamilies(audioDeviceRepository, threadExecutor, postExecutionThread);
  }
}
