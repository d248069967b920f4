/*
 * Fills the injected fields of a PlaylistListFragment from three providers: the navigator and
 * renderer builder declared on its base fragments, and the presenter declared on the fragment
 * itself. The providers are stored at construction. Each injectMembers call asks every provider
 * for a value with get() and writes the results into the fragment.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.PlaylistListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlaylistListFragment_MembersInjector
    implements MembersInjector<PlaylistListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<PlaylistListPresenter> presenterProvider;

  public PlaylistListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<PlaylistListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaylistListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<PlaylistListPresenter> presenterProvider) {
    return new PlaylistListFragment_MembersInjector(
        navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider);
  }

  /**
   * Superclass fields are set first, through the base classes' own static injectors, and the
   * fragment's own presenter comes last. Each provider is asked once per call, so whether the
   * fragment shares an instance with other screens depends on how that provider is bound.
   */
  @Override
  public void injectMembers(PlaylistListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(
        instance, mediaItemRendererBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works because this class sits in
   * the fragment's package. The annotation names the field it sets.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.PlaylistListFragment.presenter")
  public static void injectPresenter(
      PlaylistListFragment instance, PlaylistListPresenter presenter) {
    instance.presenter = presenter;
  }
}
