/*
 * Creates SetReverb objects on demand for Dagger, holding a provider for the player wrapper, the
 * thread executor and the post-execution thread plus a MembersInjector; get() constructs with the
 * three provided values and then injects members into the result.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetReverb_Factory implements Factory<SetReverb> {
  private final MembersInjector<SetReverb> membersInjector;

  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Also reachable through create(), which only forwards its arguments; the asserts reject nulls
   * only when assertions are enabled.
   */
  public SetReverb_Factory(
      MembersInjector<SetReverb> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert playerWarpperProvider != null;
    this.playerWarpperProvider = playerWarpperProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetReverb get() {
    // No instance is kept between calls, so two get() calls yield two SetReverb objects even if
    // the providers return shared dependencies.
    SetReverb instance =
        new SetReverb(
            playerWarpperProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must follow construction; reversing the steps would leave no object to inject into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetReverb> create(
      MembersInjector<SetReverb> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetReverb_Factory(
        membersInjector,
        playerWarpperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
