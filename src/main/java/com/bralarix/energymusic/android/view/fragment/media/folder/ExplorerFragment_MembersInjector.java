/*
 * Fills the injected fields of an ExplorerFragment from Dagger providers. Four providers are held,
 * and each injectMembers call asks every one for a value once. They are assigned in order: the
 * base-class navigator injection first, then the presenter, the page adapter and
 * ExplorerFragment's own navigator field. Each static inject method sets one field and can be
 * called on its own.
 */
package com.bralarix.energymusic.android.view.fragment.media.folder;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.media.folder.ExplorerPresenter;
import com.bralarix.energymusic.android.view.adapter.ExplorerFolderSectionPageAdapter;
import com.bralarix.energymusic.android.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExplorerFragment_MembersInjector implements MembersInjector<ExplorerFragment> {
  /**
   * Supplies the value passed to BaseFragment_MembersInjector.injectNavigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ExplorerPresenter> presenterProvider;

  private final Provider<ExplorerFolderSectionPageAdapter> explorerFolderSectionPageAdapterProvider;

  /**
   * Supplies ExplorerFragment's own navigator field, separate from the first navigator provider.
   */
  private final Provider<Navigator> navigatorProvider2;

  public ExplorerFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ExplorerPresenter> presenterProvider,
      Provider<ExplorerFolderSectionPageAdapter> explorerFolderSectionPageAdapterProvider,
      Provider<Navigator> navigatorProvider2) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.explorerFolderSectionPageAdapterProvider = explorerFolderSectionPageAdapterProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Wraps the four providers without calling them; values are fetched only in injectMembers.
   */
  public static MembersInjector<ExplorerFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ExplorerPresenter> presenterProvider,
      Provider<ExplorerFolderSectionPageAdapter> explorerFolderSectionPageAdapterProvider,
      Provider<Navigator> navigatorProvider2) {
    return new ExplorerFragment_MembersInjector(
        navigatorProvider,
        presenterProvider,
        explorerFolderSectionPageAdapterProvider,
        navigatorProvider2);
  }

  @Override
  public void injectMembers(ExplorerFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectExplorerFolderSectionPageAdapter(instance, explorerFolderSectionPageAdapterProvider.get());
    // Runs last, so ExplorerFragment's navigator field is set after the base-class injection. The
    // two values come from separate providers and need not be the same instance.
    injectNavigator(instance, navigatorProvider2.get());
  }

  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment.presenter")
  public static void injectPresenter(ExplorerFragment instance, ExplorerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment.explorerFolderSectionPageAdapter")
  public static void injectExplorerFolderSectionPageAdapter(
      ExplorerFragment instance, ExplorerFolderSectionPageAdapter explorerFolderSectionPageAdapter) {
    instance.explorerFolderSectionPageAdapter = explorerFolderSectionPageAdapter;
  }

  @InjectedFieldSignature(
      "com.bralarix.energymusic.android.view.fragment.media.folder.ExplorerFragment.navigator")
  public static void injectNavigator(ExplorerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
