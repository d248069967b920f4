/*
 * Builds GetAudioDeviceFamilyByReference instances for Dagger from three javax.inject providers,
 * one per constructor dependency. create wraps the providers in a factory whose get resolves each
 * provider at call time and constructs a new use case on every call, while newInstance skips the
 * providers and takes the dependencies directly.
 */
package com.bralarix.energymusic.domain.interactor.audio.family;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioDeviceFamilyByReference_Factory implements Factory<GetAudioDeviceFamilyByReference> {
  /**
   * Kept unresolved so that each get asks the provider again; whether that yields a shared or a
   * fresh repository depends on the provider's own binding.
   */
  private final Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAudioDeviceFamilyByReference_Factory(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are queried in constructor argument order: repository, thread executor, then
   * post-execution thread. Nothing is cached, so two calls give two distinct use cases.
   */
  @Override
  public GetAudioDeviceFamilyByReference get() {
    return new GetAudioDeviceFamilyByReference(
        audioDeviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAudioDeviceFamilyByReference_Factory create(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAudioDeviceFamilyByReference_Factory(
        audioDeviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies to {@link GetAudioDeviceFamilyByReference#GetAudioDeviceFamilyByReference}. */
  public static GetAudioDeviceFamilyByReference newInstance(
      IAudioDeviceRepository audioDeviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetAudioDeviceFamilyByReference(
        audioDeviceRepository, threadExecutor, postExecutionThread);
  }
}
