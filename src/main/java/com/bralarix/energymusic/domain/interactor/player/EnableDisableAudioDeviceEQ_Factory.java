/*
 * Supplies EnableDisableAudioDeviceEQ controls to the injector. The factory keeps providers for
 * the player wrapper, thread executor and post-execution thread. get reads all three and passes
 * the values to newInstance, which calls the control's constructor. create builds the factory from
 * the providers without resolving them.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableAudioDeviceEQ_Factory implements Factory<EnableDisableAudioDeviceEQ> {
  /**
   * Like the other two provider fields, this is final and is dereferenced only inside get.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EnableDisableAudioDeviceEQ_Factory(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerWarpperProvider = playerWarpperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EnableDisableAudioDeviceEQ get() {
    // The arguments are resolved in constructor order, and a new control is returned each time.
    return newInstance(
        playerWarpperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static EnableDisableAudioDeviceEQ_Factory create(
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EnableDisableAudioDeviceEQ_Factory(
        playerWarpperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the control here without any
   * providers.
   */
  public static EnableDisableAudioDeviceEQ newInstance(
      IPlayerWarpper playerWarpper,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new EnableDisableAudioDeviceEQ(playerWarpper, threadExecutor, postExecutionThread);
  }
}
