/*
 * Fills QueueFragment's injected fields from four providers, covering fields declared higher in
 * the class chain as well as its own. injectMembers sets the navigator through BaseFragment's
 * injector and the base list builder through MediaItemListFragment's injector, then assigns the
 * presenter and the queue renderer builder, so superclass fields are set first. The static inject
 * methods let a component set one field without an instance of this class.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.player.QueuePresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.QueueSongRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
  private final Provider<Navigator> navigatorProvider;
  /**
   * Feeds the MediaItemListFragment field; queueSongRendererBuilderProvider separately feeds
   * QueueFragment's own mediaItemRendererBuilder field.
   */
  private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;
  private final Provider<QueuePresenter> presenterProvider;
  private final Provider<QueueSongRendererBuilder> queueSongRendererBuilderProvider;

  public QueueFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider, Provider<QueuePresenter> presenterProvider, Provider<QueueSongRendererBuilder> queueSongRendererBuilderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.queueSongRendererBuilderProvider = queueSongRendererBuilderProvider;
  }

  public static MembersInjector<QueueFragment> create(Provider<Navigator> navigatorProvider, Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider, Provider<QueuePresenter> presenterProvider, Provider<QueueSongRendererBuilder> queueSongRendererBuilderProvider) {
    return new QueueFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider, presenterProvider, queueSongRendererBuilderProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MediaItemListFragment_MembersInjector.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Runs last and sets QueueFragment's own field, which is the builder that onViewCreated hands
    // to the adapter.
    injectMediaItemRendererBuilder(instance, queueSongRendererBuilderProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.player.QueueFragment.presenter")
  public static void injectPresenter(QueueFragment instance, QueuePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.player.QueueFragment.mediaItemRendererBuilder")
  public static void injectMediaItemRendererBuilder(QueueFragment instance, QueueSongRendererBuilder mediaItemRendererBuilder) {
    instance.mediaItemRendererBuilder = mediaItemRendererBuilder;
  }
}
