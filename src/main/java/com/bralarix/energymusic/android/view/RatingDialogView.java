package com.bralarix.energymusic.android.view;

/**
 * Callbacks RatingDialogPresenter uses: goToGooglePlay on the sure path, and finish.
 */
public interface RatingDialogView {

    void goToGooglePlay();

    void finish();
}
