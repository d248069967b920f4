/*
 * Injects an AddToPlaylistFragment from two providers: injectMembers takes one instance from each
 * and assigns the presenter and the renderer builder straight to the fragment's fields. create
 * wraps the providers in a new injector, and the two static helpers each assign one field.
 */
package com.bralarix.energymusic.android.view.fragment.media.library;

import com.bralarix.energymusic.android.presenter.media.library.AddToPlaylistPresenter;
import com.bralarix.energymusic.android.view.renderer.SimpleMediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddToPlaylistFragment_MembersInjector
		implements MembersInjector<AddToPlaylistFragment>
{
	public AddToPlaylistFragment_MembersInjector(Provider<AddToPlaylistPresenter> presenterProvider,
			Provider<SimpleMediaItemRendererBuilder> mediaItemRendererBuilderProvider)
	{
		this.presenterProvider = presenterProvider;
		this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
	}

	@Override
	public void injectMembers(AddToPlaylistFragment instance)
	{
		// Unlike the list fragments, no navigator or superclass field is set here; only these two
		// fields are filled.
		instance.presenter = presenterProvider.get();
		instance.rendererBuilder = mediaItemRendererBuilderProvider.get();
	}

	public static MembersInjector<AddToPlaylistFragment> create(
			Provider<AddToPlaylistPresenter> presenterProvider,
			Provider<SimpleMediaItemRendererBuilder> mediaItemRendererBuilderProvider)
	{
		return new AddToPlaylistFragment_MembersInjector(presenterProvider,
				mediaItemRendererBuilderProvider);
	}

	@InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library"
			+ ".AddToPlaylistFragment.mediaItemRendererBuilder")
	public static void injectMediaItemRendererBuilder(AddToPlaylistFragment instance,
			SimpleMediaItemRendererBuilder simpleMediaItemRendererBuilder)
	{
		// Sets rendererBuilder, the field that setupList uses to build the adapter.
		instance.rendererBuilder = simpleMediaItemRendererBuilder;
	}

	@InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.library"
			+ ".AddToPlaylistFragment.presenter")
	public static void injectPresenter(AddToPlaylistFragment instance,
			AddToPlaylistPresenter addToPlaylistPresenter)
	{
		instance.presenter = addToPlaylistPresenter;
	}

	private final Provider<AddToPlaylistPresenter> presenterProvider;
	private final Provider<SimpleMediaItemRendererBuilder> mediaItemRendererBuilderProvider;
}
