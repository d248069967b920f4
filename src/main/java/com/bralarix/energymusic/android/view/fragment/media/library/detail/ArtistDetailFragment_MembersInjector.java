/*
 * Fills an artist detail fragment's injectable fields from providers. injectMembers goes from the
 * base class outward: the navigator on BaseFragment, the general renderer builder on
 * MediaItemListFragment and the AlbumListPresenter on AlbumListFragment, then this class's
 * ArtistDetailPresenter and DetailMediaItemRendererBuilder. There are two presenter providers
 * because the fragment and AlbumListFragment each have a presenter field of a different type.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.AlbumListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.ArtistDetailPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.AlbumListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.DetailMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtistDetailFragment_MembersInjector implements MembersInjector<ArtistDetailFragment> {
  private final Provider<Navigator> navigatorProvider;
  /**
   * Supplies the general builder for the MediaItemListFragment field, distinct from the detail
   * builder the fragment hands to its list.
   */
  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;
  /**
   * Supplies the AlbumListFragment presenter; presenterProvider2 below supplies the artist
   * presenter.
   */
  private final Provider<AlbumListPresenter> presenterProvider;
  private final Provider<ArtistDetailPresenter> presenterProvider2;
  private final Provider<DetailMediaItemRendererBuilder> detailMediaItemRendererBuilderProvider;

  public ArtistDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<AlbumListPresenter> presenterProvider,
      Provider<ArtistDetailPresenter> presenterProvider2,
      Provider<DetailMediaItemRendererBuilder> detailMediaItemRendererBuilderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.detailMediaItemRendererBuilderProvider = detailMediaItemRendererBuilderProvider;
  }

  /**
   * Same arguments, in the same order, as the constructor; swapping two providers of the same
   * generic kind would compile only if their types matched.
   */
  public static MembersInjector<ArtistDetailFragment> create(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<AlbumListPresenter> presenterProvider,
      Provider<ArtistDetailPresenter> presenterProvider2,
      Provider<DetailMediaItemRendererBuilder> detailMediaItemRendererBuilderProvider) {
    return new ArtistDetailFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, presenterProvider2, detailMediaItemRendererBuilderProvider);
  }

  @Override
  public void injectMembers(ArtistDetailFragment instance) {
    // Each get() runs once per injectMembers call; whether it returns a new or shared object
    // depends on the binding.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    AlbumListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The class's own fields are set after all superclass fields.
    injectPresenter(instance, presenterProvider2.get());
    injectDetailMediaItemRendererBuilder(instance, detailMediaItemRendererBuilderProvider.get());
  }

  /**
   * Writes the package-visible field directly; the annotation records the target field's fully
   * qualified name.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment.presenter")
  public static void injectPresenter(ArtistDetailFragment instance, ArtistDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the builder that createRendererBuilder configures and returns to the list.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.ArtistDetailFragment.detailMediaItemRendererBuilder")
  public static void injectDetailMediaItemRendererBuilder(ArtistDetailFragment instance,
      DetailMediaItemRendererBuilder detailMediaItemRendererBuilder) {
    instance.detailMediaItemRendererBuilder = detailMediaItemRendererBuilder;
  }
}
