/*
 * Supplies ClearQueue objects to Dagger by combining constructor injection with member injection:
 * get() draws a player wrapper, a thread executor and a post-execution thread from the stored
 * providers, constructs ClearQueue with them, then hands the object to the MembersInjector.
 */
package com.bralarix.energymusic.domain.interactor.player;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearQueue_Factory implements Factory<ClearQueue> {
  private final MembersInjector<ClearQueue> membersInjector;

  /**
   * Asked once per get(); whether successive calls share one player wrapper depends on how this
   * provider is bound.
   */
  private final Provider<IPlayerWarpper> playerWarpperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClearQueue_Factory(
      MembersInjector<ClearQueue> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled these checks are skipped, so a null argument only surfaces as a
    // NullPointerException inside get().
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
  public ClearQueue get() {
    ClearQueue instance =
        new ClearQueue(
            playerWarpperProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Ordered after the constructor because it needs the built object; ClearQueue's constructor
    // cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClearQueue> create(
      MembersInjector<ClearQueue> membersInjector,
      Provider<IPlayerWarpper> playerWarpperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClearQueue_Factory(
        membersInjector,
        playerWarpperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
