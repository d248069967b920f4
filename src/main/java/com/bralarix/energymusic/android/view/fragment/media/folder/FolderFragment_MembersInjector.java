/*
 * Injects a FolderFragment from four providers. injectMembers takes one instance from each: it
 * assigns the navigator and the generic renderer builder through the superclass injectors, then
 * sets the folder renderer builder and the folder presenter directly. create only wraps the
 * providers in a new injector, and the two static helpers each assign a single field of the
 * fragment.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.folder.FolderPresenter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;
import com.bralarix.energymusic.android.view.fragment.media.MediaItemListFragment_MembersInjector;
import com.bralarix.energymusic.android.view.renderer.FoldersMediaItemRendererBuilder;
import com.bralarix.energymusic.android.view.renderer.MediaItemRendererBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FolderFragment_MembersInjector
		implements MembersInjector<FolderFragment>
{
	public FolderFragment_MembersInjector(Provider<Navigator> navigatorProvider,
			Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
			Provider<FoldersMediaItemRendererBuilder> foldersRendererBuilderProvider,
			Provider<FolderPresenter> presenterProvider)
	{
		this.navigatorProvider = navigatorProvider;
		this.mediaItemRendererBuilderProvider = mediaItemRendererBuilderProvider;
		this.foldersRendererBuilderProvider = foldersRendererBuilderProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(FolderFragment instance)
	{
		// Superclass fields go first, so the fragment receives both the generic and the folder
		// renderer builder; createRendererBuilder returns the folder one.
		BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		MediaItemListFragment_MembersInjector
				.injectMediaItemRendererBuilder(instance, mediaItemRendererBuilderProvider.get());
		// Each call asks the providers again, so whether instances are shared depends on the
		// provider's scope.
		instance.foldersRendererBuilder = foldersRendererBuilderProvider.get();
		instance.folderPresenter = presenterProvider.get();
	}

	public static MembersInjector<FolderFragment> create(
			Provider<Navigator> navigatorProvider,
			Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider,
			Provider<FoldersMediaItemRendererBuilder> foldersRendererBuilderProvider,
			Provider<FolderPresenter> presenterProvider)
	{
		return new FolderFragment_MembersInjector(navigatorProvider, mediaItemRendererBuilderProvider,
				foldersRendererBuilderProvider, presenterProvider);
	}

	@InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.folder"
			+ ".FolderFragment.mediaItemRendererBuilder")
	public static void injectMediaItemRendererBuilder(FolderFragment instance,
			FoldersMediaItemRendererBuilder foldersMediaItemRendererBuilder)
	{
		// Assigns only foldersRendererBuilder and leaves the superclass renderer builder as it
		// was.
		instance.foldersRendererBuilder = foldersMediaItemRendererBuilder;
	}

	@InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.media.folder"
			+ ".FolderFragment.presenter")
	public static void injectPresenter(FolderFragment instance, FolderPresenter folderPresenter)
	{
		instance.folderPresenter = folderPresenter;
	}

	private final Provider<Navigator> navigatorProvider;
	private final Provider<MediaItemRendererBuilder> mediaItemRendererBuilderProvider;
	private final Provider<FoldersMediaItemRendererBuilder> foldersRendererBuilderProvider;
	private final Provider<FolderPresenter> presenterProvider;
}
