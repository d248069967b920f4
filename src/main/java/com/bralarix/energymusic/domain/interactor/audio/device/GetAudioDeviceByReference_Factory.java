/*
 * Dagger Factory that builds GetAudioDeviceByReference from three providers: an audio device
 * repository, a thread executor and a post-execution thread. The static create stores the
 * providers, and get() resolves them each time it is called to produce a new use case. The static
 * newInstance constructs one from dependencies the caller already holds, reaching the same
 * constructor.
 */
package com.bralarix.energymusic.domain.interactor.audio.device;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioDeviceByReference_Factory implements Factory<GetAudioDeviceByReference> {
  /**
   * Supplies the repository used for the lookup by reference and for its single retry.
   */
  private final Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAudioDeviceByReference_Factory(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves every provider and returns a distinct GetAudioDeviceByReference. Sharing of
   * the repository or executors follows from how the providers are scoped.
   */
  @Override
  public GetAudioDeviceByReference get() {
    return new GetAudioDeviceByReference(
        audioDeviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the three providers only; no lookups happen when the factory is created.
   */
  public static GetAudioDeviceByReference_Factory create(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAudioDeviceByReference_Factory(
        audioDeviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetAudioDeviceByReference#GetAudioDeviceByReference(IAudioDeviceRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetAudioDeviceByReference newInstance(
      IAudioDeviceRepository audioDeviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Passes the arguments straight to the constructor, without consulting any provider.
    return new GetAudioDeviceByReference(audioDeviceRepository, threadExecutor, postExecutionThread);
  }
}
