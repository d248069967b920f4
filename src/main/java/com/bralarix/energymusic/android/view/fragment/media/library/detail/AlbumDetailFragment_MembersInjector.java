/*
 * Fills the injectable fields of an album detail fragment from providers. injectMembers works from
 * the base class outward: the navigator on BaseFragment, the general renderer builder on
 * MediaItemListFragment and the SongListPresenter on SongListFragment, then this class's
 * AlbumDetailPresenter and DetailMediaItemRendererBuilder. The fragment and its superclasses each
 * have a field reached by a presenter or renderer-builder injection method, so each pair comes
 * from two separate providers, told apart by the 2 suffix.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.AlbumDetailPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.DetailMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlbumDetailFragment_MembersInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<Navigator> navigatorProvider;
  /**
   * Supplies the general builder for the MediaItemListFragment field; the detail builder comes
   * from mediaItemRendererBuilderProvider2.
   */
  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;
  /**
   * Supplies the SongListFragment presenter; this class's own presenter comes from
   * presenterProvider2.
   */
  private final Provider<SongListPresenter> presenterProvider;
  private final Provider<AlbumDetailPresenter> presenterProvider2;
  private final Provider<DetailMediaItemRendererBuilder> mediaItemRendererBuilderProvider2;

  public AlbumDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<AlbumDetailPresenter> presenterProvider2,
      Provider<DetailMediaItemRendererBuilder> mediaItemRendererBuilderProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.mediaItemRendererBuilderProvider2 = mediaItemRendererBuilderProvider2;
  }

  /**
   * Takes the same arguments in the same order as the constructor: navigator, base renderer
   * builder, list presenter, album presenter, detail renderer builder.
   */
  public static MembersInjector<AlbumDetailFragment> create(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<AlbumDetailPresenter> presenterProvider2,
      Provider<DetailMediaItemRendererBuilder> mediaItemRendererBuilderProvider2) {
    return new AlbumDetailFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, presenterProvider2, mediaItemRendererBuilderProvider2);
  }

  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    // Each provider's get() is called once per injectMembers call; whether that yields a fresh or
    // shared object depends on how the provider is bound.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    SongListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Superclass fields are set first and this class's two fields last, each from its own
    // provider.
    injectPresenter(instance, presenterProvider2.get());
    injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider2.get());
  }

  /**
   * Writes the package-visible field directly; the annotation names the target field by its fully
   * qualified name.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment.presenter")
  public static void injectPresenter(AlbumDetailFragment instance, AlbumDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the detail builder that createRendererBuilder later configures and returns to the list.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.AlbumDetailFragment.mediaItemRendererBuilder")
  public static void injectMediaItemRendererBuilder(AlbumDetailFragment instance, DetailMediaItemRendererBuilder mediaItemRendererBuilder) {
    instance.mediaItemRendererBuilder = mediaItemRendererBuilder;
  }
}
