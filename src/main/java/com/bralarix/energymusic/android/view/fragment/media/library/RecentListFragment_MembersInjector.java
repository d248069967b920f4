/*
 * Fills a RecentListFragment's injected fields from four providers. Two cover the navigator and
 * renderer builder from the base fragments. The other two cover the presenter fields: the
 * SongListPresenter field inherited from SongListFragment, and the RecentListPresenter field
 * declared here under the same name. The constructor and create only store the providers;
 * injectMembers pulls one value from each and writes them in class-hierarchy order.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.RecentListPresenter;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecentListFragment_MembersInjector
    implements MembersInjector<RecentListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  /**
   * Feeds SongListFragment's presenter field, which the subclass's own field of the same name
   * hides but does not remove.
   */
  private final Provider<SongListPresenter> presenterProvider;

  private final Provider<RecentListPresenter> presenterProvider2;

  public RecentListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<RecentListPresenter> presenterProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<RecentListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider,
      Provider<RecentListPresenter> presenterProvider2) {
    return new RecentListFragment_MembersInjector(
        navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(RecentListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(
        instance, mediaItemRendererBuilderProvider.get());
    // The inherited field is set through SongListFragment's injector, because instance.presenter
    // here would resolve to the subclass field instead.
    SongListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.RecentListFragment.presenter")
  public static void injectPresenter(
      RecentListFragment instance, RecentListPresenter presenter) {
    // Here instance.presenter resolves to RecentListFragment's own field, leaving the inherited
    // one untouched.
    instance.presenter = presenter;
  }
}
