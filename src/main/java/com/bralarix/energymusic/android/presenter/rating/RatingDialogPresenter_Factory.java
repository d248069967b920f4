/*
 * Dagger factory for RatingDialogPresenter: get takes an IPreferences from the provider on every
 * call and passes it to newInstance, so each get builds a new presenter. create is the static way
 * to wrap a provider in a factory.
 */
package com.bralarix.energymusic.android.presenter.rating;

import com.bralarix.energymusic.domain.settings.IPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingDialogPresenter_Factory implements Factory<RatingDialogPresenter> {
  private final Provider<IPreferences> preferencesProvider;

  public RatingDialogPresenter_Factory(Provider<IPreferences> preferencesProvider) {  
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RatingDialogPresenter get() {  
    return newInstance(preferencesProvider.get());
  }

  public static RatingDialogPresenter_Factory create(Provider<IPreferences> preferencesProvider) {  
    return new RatingDialogPresenter_Factory(preferencesProvider);
  }

  public static RatingDialogPresenter newInstance(IPreferences preferences) {
    return new RatingDialogPresenter(preferences);
  }
}
