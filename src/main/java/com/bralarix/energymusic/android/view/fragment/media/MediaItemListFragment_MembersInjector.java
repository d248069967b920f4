/*
 * Dagger members injector that fills the fragment's injected fields: the navigator through the
 * base fragment's injector and the renderer builder through the static method here. Each
 * injectMembers call asks both providers for a fresh value, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.bralarix.energymusic.android.view.fragment.media;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MediaItemListFragment_MembersInjector implements MembersInjector<MediaItemListFragment> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;

  public MediaItemListFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
  }

  public static MembersInjector<MediaItemListFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider) {
    return new MediaItemListFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider);
  }

  @Override
  public void injectMembers(MediaItemListFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the package-private field
   * directly, which is possible because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment.mediaItemRendererBuilder")
  public static void injectMediaItemRendererBuilder(MediaItemListFragment instance,
      MediaItemRendererBuilder mediaItemRendererBuilder) {
    instance.mediaItemRendererBuilder = mediaItemRendererBuilder;
  }
}
