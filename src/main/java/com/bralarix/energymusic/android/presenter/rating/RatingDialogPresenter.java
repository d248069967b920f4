/*
 * Drives the rating dialog: init stores the current time in milliseconds through setRatingCounter,
 * and each of the three button handlers finishes the view. The sure and no-thanks handlers also
 * mark the dialog as avoided in preferences first, while maybe-later only closes it. setView must
 * be called before any handler runs, since all three use view.
 */
package com.bralarix.energymusic.android.presenter.rating;

import com.bralarix.energymusic.android.presenter.Presenter;
import com.bralarix.energymusic.android.view.RatingDialogView;
import com.bralarix.energymusic.domain.settings.IPreferences;

import javax.inject.Inject;

public class RatingDialogPresenter implements Presenter {

    private IPreferences preferences;
    private RatingDialogView view;

    @Inject
    public RatingDialogPresenter(IPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void init() {
        preferences.setRatingCounter(System.currentTimeMillis());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void setView(RatingDialogView view) {
        this.view = view;
    }

    public void sureButtonClicked(){
        preferences.setRatingDialogAsAvoided();
        view.goToGooglePlay();
        view.finish();
    }

    public void maybeLaterButtonClicked() {
        view.finish();
    }

    public void noThanksButtonPressed() {
        preferences.setRatingDialogAsAvoided();
        view.finish();
    }

}
