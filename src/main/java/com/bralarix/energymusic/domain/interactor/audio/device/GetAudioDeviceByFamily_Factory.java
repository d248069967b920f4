/*
 * Dagger Factory that creates GetAudioDeviceByFamily from three providers: an audio device
 * repository, a thread executor and a post-execution thread. The static create only holds the
 * providers. Each get() resolves them and calls the constructor, giving a new use case per call.
 * The static newInstance builds one from objects the caller supplies directly.
 */
package com.bralarix.energymusic.domain.interactor.audio.device;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.repository.IAudioDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioDeviceByFamily_Factory implements Factory<GetAudioDeviceByFamily> {
  /**
   * Source of the repository that the use case queries, and queries again after a failure.
   */
  private final Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAudioDeviceByFamily_Factory(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.audioDeviceRepositoryProvider = audioDeviceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Fetches all three providers on each call. Whether consecutive instances share a repository
   * depends on the providers' scope.
   */
  @Override
  public GetAudioDeviceByFamily get() {
    return new GetAudioDeviceByFamily(
        audioDeviceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving any dependency.
   */
  public static GetAudioDeviceByFamily_Factory create(
      Provider<IAudioDeviceRepository> audioDeviceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAudioDeviceByFamily_Factory(
        audioDeviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetAudioDeviceByFamily#GetAudioDeviceByFamily(IAudioDeviceRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetAudioDeviceByFamily newInstance(
      IAudioDeviceRepository audioDeviceRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Constructs directly from the given objects, with no provider involved.
    return new GetAudioDeviceByFamily(audioDeviceRepository, threadExecutor, postExecutionThread);
  }
}
