/*
 * Fills a SearchMediaItemsResultFragment's three injected fields from providers held since
 * construction. These are the navigator and renderer builder declared on its base fragments, and
 * the search presenter declared on the fragment. Neither the constructor nor create touches a
 * fragment; the work happens only when injectMembers is called.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.SearchMediaItemsResultPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchMediaItemsResultFragment_MembersInjector
    implements MembersInjector<SearchMediaItemsResultFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<SearchMediaItemsResultPresenter> searchMediaItemsResultPresenterProvider;

  public SearchMediaItemsResultFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SearchMediaItemsResultPresenter> searchMediaItemsResultPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.searchMediaItemsResultPresenterProvider = searchMediaItemsResultPresenterProvider;
  }

  /**
   * Static factory that returns the same thing as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchMediaItemsResultFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SearchMediaItemsResultPresenter> searchMediaItemsResultPresenterProvider) {
    return new SearchMediaItemsResultFragment_MembersInjector(
        navigatorProvider, mediaItemRendererBuilderProvider, searchMediaItemsResultPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMediaItemsResultFragment instance) {
    // Base class fields go first, through their own static injectors, then the fragment's
    // presenter. Each provider's get() is called once per injection, so a repeated call on one
    // fragment may replace earlier instances, depending on how each provider is bound.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(
        instance, mediaItemRendererBuilderProvider.get());
    injectSearchMediaItemsResultPresenter(instance, searchMediaItemsResultPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible because this class shares the
   * fragment's package. The annotation records which field it targets.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.SearchMediaItemsResultFragment.searchMediaItemsResultPresenter")
  public static void injectSearchMediaItemsResultPresenter(
      SearchMediaItemsResultFragment instance,
      SearchMediaItemsResultPresenter searchMediaItemsResultPresenter) {
    instance.searchMediaItemsResultPresenter = searchMediaItemsResultPresenter;
  }
}
