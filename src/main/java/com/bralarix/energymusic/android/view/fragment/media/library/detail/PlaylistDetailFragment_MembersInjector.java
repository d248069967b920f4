/*
 * Fills the injectable fields of a PlaylistDetailFragment from five providers, superclass levels
 * first. The order is the navigator, the generic renderer builder and the song list presenter,
 * then the fragment's own playlist presenter and playlist song renderer builder. Each superclass
 * level goes through that level's static helper. The two helpers here write this class's
 * package-private fields directly.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.PlaylistDetailPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.PlaylistSongRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlaylistDetailFragment_MembersInjector implements MembersInjector<PlaylistDetailFragment> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Fills the media list fragment's generic builder field. The fragment's createRendererBuilder
   * returns the builder from playlistSongRendererBuilderProvider instead.
   */
  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<SongListPresenter> presenterProvider;

  /**
   * A second presenter provider is needed because SongListFragment's field is a SongListPresenter,
   * while this fragment's own field is a PlaylistDetailPresenter.
   */
  private final Provider<PlaylistDetailPresenter> presenterProvider2;

  private final Provider<PlaylistSongRendererBuilder> playlistSongRendererBuilderProvider;

  public PlaylistDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<PlaylistDetailPresenter> presenterProvider2,
      Provider<PlaylistSongRendererBuilder> playlistSongRendererBuilderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.playlistSongRendererBuilderProvider = playlistSongRendererBuilderProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<PlaylistDetailFragment> create(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<PlaylistDetailPresenter> presenterProvider2,
      Provider<PlaylistSongRendererBuilder> playlistSongRendererBuilderProvider) {
    return new PlaylistDetailFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, presenterProvider2, playlistSongRendererBuilderProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailFragment instance) {
    // Runs from BaseFragment down to this class, so fields declared here are set after all
    // inherited ones; each provider is asked once per call.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    SongListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
    injectPlaylistSongRendererBuilder(instance, playlistSongRendererBuilderProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment.presenter")
  public static void injectPresenter(PlaylistDetailFragment instance,
      PlaylistDetailPresenter presenter) {
    instance.playlistDetailPresenter = presenter;
  }

  /**
   * Sets only the playlist renderer field, without going through injectMembers.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.PlaylistDetailFragment.playlistSongRendererBuilder")
  public static void injectPlaylistSongRendererBuilder(PlaylistDetailFragment instance,
      PlaylistSongRendererBuilder playlistSongRendererBuilder) {
    instance.playlistSongRendererBuilder = playlistSongRendererBuilder;
  }
}
