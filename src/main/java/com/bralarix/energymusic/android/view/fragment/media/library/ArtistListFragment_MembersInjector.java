/*
 * Fills the injected fields of an ArtistListFragment from three providers: a Navigator, a
 * MediaItemRendererBuilder and an ArtistListPresenter. The constructor or create keeps the
 * providers. Each injectMembers call asks every provider for one value, so a provider that hands
 * out new objects gives each fragment its own. The navigator and renderer builder are set through
 * the static setters of the BaseFragment and MediaItemListFragment injectors. The presenter is set
 * by this class's static injectPresenter, which can also be called on its own.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.ArtistListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtistListFragment_MembersInjector implements MembersInjector<ArtistListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<ArtistListPresenter> presenterProvider;

  public ArtistListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<ArtistListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtistListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<ArtistListPresenter> presenterProvider) {
    return new ArtistListFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArtistListFragment instance) {
    // Fields from the parent injectors are set first, then the presenter; no step reads another's
    // field, so the order only decides which provider is asked first.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.ArtistListFragment.presenter")
  public static void injectPresenter(ArtistListFragment instance, ArtistListPresenter presenter) {
    // Assigns the package-visible field directly; whatever the caller passes, including null, is
    // stored unchanged.
    instance.presenter = presenter;
  }
}
