/*
 * A Dagger Factory for PlayFolderSong that makes a new instance on each get() by resolving four
 * Providers: the player wrapper, the media item repository, the thread executor and the
 * post-execution thread. create only stores the Providers, and all resolution waits until get().
 * newInstance takes dependencies that are already resolved and is the only place here that calls
 * the PlayFolderSong constructor.
 */
package com.bralarix.energymusic.domain.interactor.folder;

import com.bralarix.energymusic.domain.executor.PostExecutionThread;
import com.bralarix.energymusic.domain.executor.ThreadExecutor;
import com.bralarix.energymusic.domain.player.IPlayerWarpper;
import com.bralarix.energymusic.domain.repository.IMediaItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayFolderSong_Factory implements Factory<PlayFolderSong> {
  /**
   * All four Providers are final and set once in the constructor, and the factory holds no other
   * state, so one factory can serve any number of get() calls.
   */
  private final Provider<IPlayerWarpper> playerProvider;

  private final Provider<IMediaItemRepository> mediaItemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayFolderSong_Factory(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemRepositoryProvider = mediaItemRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayFolderSong get() {
    // Each call resolves the Providers afresh in the constructor's order, player wrapper first,
    // then repository, then the two threading dependencies, and the results go straight to
    // newInstance.
    return newInstance(
        playerProvider.get(),
        mediaItemRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PlayFolderSong_Factory create(
      Provider<IPlayerWarpper> playerProvider,
      Provider<IMediaItemRepository> mediaItemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Nothing is resolved here, so building the factory stays cheap and errors from a binding only
    // appear when get() is called.
    return new PlayFolderSong_Factory(
        playerProvider,
        mediaItemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link PlayFolderSong#PlayFolderSong(IPlayerWarpper, IMediaItemRepository,
   * ThreadExecutor, PostExecutionThread)}
   */
  public static PlayFolderSong newInstance(
      IPlayerWarpper playerWrapper,
      IMediaItemRepository mediaItemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlayFolderSong(
        playerWrapper, mediaItemRepository, threadExecutor, postExecutionThread);
  }
}
