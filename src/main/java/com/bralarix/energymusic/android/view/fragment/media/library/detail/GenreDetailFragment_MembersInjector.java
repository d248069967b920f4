/*
 * Fills the injectable fields of a GenreDetailFragment from four providers, working up the class
 * chain. The navigator goes to the base fragment, the renderer builder to the media list fragment,
 * and the song list presenter to SongListFragment. The genre presenter goes last, into the
 * fragment's own field. Each superclass level is set through that level's own static helper, so
 * every step writes only the fields its class declares.
 */
package com.bralarix.energymusic.android.view.fragment.media.library.detail;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.detail.GenreDetailPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GenreDetailFragment_MembersInjector implements MembersInjector<GenreDetailFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<SongListPresenter> presenterProvider;

  /**
   * Kept apart from presenterProvider because the superclass field takes a SongListPresenter,
   * while this fragment's own field takes a GenreDetailPresenter.
   */
  private final Provider<GenreDetailPresenter> presenterProvider2;

  public GenreDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<GenreDetailPresenter> presenterProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  /**
   * Static factory that does the same as the constructor and keeps the same provider order.
   */
  public static MembersInjector<GenreDetailFragment> create(Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<GenreDetailPresenter> presenterProvider2) {
    return new GenreDetailFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(GenreDetailFragment instance) {
    // Each provider's get() is called once per injection, superclass first, so the fragment's own
    // presenter is the last field set.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    SongListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.detail.GenreDetailFragment.presenter")
  public static void injectPresenter(GenreDetailFragment instance, GenreDetailPresenter presenter) {
    instance.genreDetailPresenter = presenter;
  }
}
