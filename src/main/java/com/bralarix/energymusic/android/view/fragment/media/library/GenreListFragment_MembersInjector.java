/*
 * Fills the injected fields of a GenreListFragment from three stored providers: a Navigator, a
 * MediaItemRendererBuilder and a GenreListPresenter. Every injectMembers call asks each provider
 * for one fresh value. The navigator and renderer builder are set through the static setters of
 * the BaseFragment and MediaItemListFragment injectors. The presenter is set by this class's
 * static injectPresenter, which other code may also call directly.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.GenreListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GenreListFragment_MembersInjector implements MembersInjector<GenreListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<GenreListPresenter> presenterProvider;

  public GenreListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<GenreListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenreListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<GenreListPresenter> presenterProvider) {
    return new GenreListFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GenreListFragment instance) {
    // Parent-class fields come first, presenter last; none of these setters reads another field,
    // so the order only decides which provider is asked first.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.GenreListFragment.presenter")
  public static void injectPresenter(GenreListFragment instance, GenreListPresenter presenter) {
    // Plain field assignment on the package-visible presenter; a null argument is stored as given.
    instance.presenter = presenter;
  }
}
