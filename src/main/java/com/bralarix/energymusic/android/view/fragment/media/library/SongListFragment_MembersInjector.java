/*
 * Fills a SongListFragment's injected fields, each pulled from a provider stored at construction.
 * These are the navigator and renderer builder from its base fragments and the fragment's own
 * SongListPresenter. Its static injectPresenter is also called by
 * RecentListFragment_MembersInjector to fill the same field on that subclass.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.SongListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SongListFragment_MembersInjector implements MembersInjector<SongListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  private final Provider<SongListPresenter> presenterProvider;

  public SongListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SongListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
      Provider<SongListPresenter> presenterProvider) {
    return new SongListFragment_MembersInjector(
        navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SongListFragment instance) {
    // Fields are written from the base class down with one provider get() each, so a call assigns
    // fresh or shared instances depending on how each provider is bound.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(
        instance, mediaItemRendererBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so that subclass injectors can set this field without an instance of this
   * injector. The annotation names the target field.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library.SongListFragment.presenter")
  public static void injectPresenter(
      SongListFragment instance, SongListPresenter presenter) {
    instance.presenter = presenter;
  }
}
