/*
 * Sets the fragment's navigator and presenter fields from two providers, in that order. On each
 * call, injectMembers asks each provider for a value and passes it to the matching static setter.
 * Those setters write the package-visible fields directly and can also be called on their own. The
 * annotations record which field each setter fills.
 */
package com.bralarix.energymusic.android.view.fragment.rating;

import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.rating.RatingDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RatingDialogFragment_MembersInjector implements MembersInjector<RatingDialogFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RatingDialogPresenter> presenterProvider;

  public RatingDialogFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<RatingDialogPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static MembersInjector<RatingDialogFragment> create(Provider<Navigator> navigatorProvider, Provider<RatingDialogPresenter> presenterProvider) {
    return new RatingDialogFragment_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // The navigator is fetched and assigned before the presenter, so if the navigator provider
    // throws, the presenter stays unset.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment.navigator")
  public static void injectNavigator(RatingDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.bralarix.energymusic.android.view.fragment.rating.RatingDialogFragment.presenter")
  public static void injectPresenter(RatingDialogFragment instance, RatingDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
