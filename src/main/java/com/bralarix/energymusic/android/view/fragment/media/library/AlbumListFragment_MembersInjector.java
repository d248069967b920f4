/*
 * Injects an AlbumListFragment from three providers. injectMembers takes one instance from each:
 * it sets the navigator and the renderer builder through the BaseFragment and
 * MediaItemListFragment injectors, then sets the album presenter directly. create builds a new
 * injector from the providers, and injectPresenter sets only the presenter field.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.library.AlbumListPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlbumListFragment_MembersInjector
		implements MembersInjector<AlbumListFragment>
{
	public AlbumListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
			Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
			Provider<AlbumListPresenter> presenterProvider)
	{
		this.navigatorProvider = navigatorProvider;
		this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(AlbumListFragment instance)
	{
		// Superclass fields are set first and the subclass presenter last; each call asks the
		// providers again.
		BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		MediaItemListFragment_MembersInjector
				.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<AlbumListFragment> create(
			Provider<Navigator> navigatorProvider,
			Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
			Provider<AlbumListPresenter> presenterProvider)
	{
		return new AlbumListFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider,
				presenterProvider);
	}

	@InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library"
			+ ".AlbumListFragment.presenter")
	public static void injectPresenter(AlbumListFragment instance,
			AlbumListPresenter albumListPresenter)
	{
		// Sets only presenter, which getPresenter hands to the shared list code.
		instance.presenter = albumListPresenter;
	}

	/**
	 * Stored once at construction and read on every injectMembers call.
	 */
	private final Provider<Navigator> navigatorProvider;
	private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;
	private final Provider<AlbumListPresenter> presenterProvider;
}
