package com.bralarix.energymusic.android.view;

import android.support.annotation.StringRes;

/**
 * Interface representing a View that will use to load data.
 */
public interface LoadDataView extends BaseView {

  /**
   * Show a view with a progress indicator.
   */
  void showLoading();

  /**
   * Hide a loading view.
   */
  void hideLoading();

  /**
   * Show a retry view in case of an error when retrieving data.
   */
  void showRetry();

  /**
   * Hide a retry view shown if there was an error when retrieving data.
   */
  void hideRetry();

  /**
   * Show a placeholder view.
   */
  void showPlaceHolder();

  /**
   * Hide the placeholder view.
   */
  void hidePlaceHolder();

  /**
   * Show a message.
   * @param textResource A string resource with the text to show.
   */
  void showMessage(@StringRes int textResource);

}
