/*
 * Produces EnableDisableEnergySoundBooster objects for Dagger. Its four collaborators are fixed at
 * construction, either directly or through create(); every get() then pulls values from the player
 * wrapper, thread executor and post-execution thread providers, calls the three-argument
 * constructor, and completes the object with member injection.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDisableEnergySoundBooster_Factory
    implements Factory<EnableDisableEnergySoundBooster> {
  /**
   * Fills injected fields or methods of the booster once its constructor has returned.
   */
  private final MembersInjector<EnableDisableEnergySoundBooster> membersInjector;

  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public EnableDisableEnergySoundBooster_Factory(
      MembersInjector<EnableDisableEnergySoundBooster> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks here depend on the JVM assertion flag, so they do not run in every build.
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
  public EnableDisableEnergySoundBooster get() {
    // Provider calls are evaluated left to right: player wrapper, then thread executor, then
    // post-execution thread.
    EnableDisableEnergySoundBooster instance =
        new EnableDisableEnergySoundBooster(
            playerWarpperProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    // Returns a new booster on every call; any sharing must come from the scope of the binding,
    // not this factory.
    return instance;
  }

  public static Factory<EnableDisableEnergySoundBooster> create(
      MembersInjector<EnableDisableEnergySoundBooster> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EnableDisableEnergySoundBooster_Factory(
        membersInjector,
        playerWarpperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
