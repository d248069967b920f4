/*
 * Shows a non-cancelable rating prompt whose three buttons pass clicks to the injected presenter,
 * which answers through this view by calling finish or goToGooglePlay. prepareDialog injects the
 * dependencies. buildDialog then inflates the layout, binds the views, registers this class as the
 * presenter's view and as the buttons' listener, and keeps the created dialog so that finish can
 * dismiss it. presenter.init runs from onShow, once the dialog is on screen.
 */
package com.bralarix.energymusic.android.view.fragment.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.navigator.Navigator;
import com.bralarix.energymusic.android.presenter.rating.RatingDialogPresenter;
import com.bralarix.energymusic.android.view.RatingDialogView;
import com.bralarix.energymusic.android.view.fragment.BaseDialogFragment;

import javax.inject.Inject;

public class RatingDialogFragment extends BaseDialogFragment implements View.OnClickListener, RatingDialogView {

    @BindView(R.id.rating_sure_button)
    Button sureButton;

    @BindView(R.id.rating_maybe_button)
    Button maybeButton;

    @BindView(R.id.rating_no_thanks_button)
    Button noThanksButton;

    @BindView(R.id.rating_message)
    TextView ratingMessageTextView;

    @Inject
    RatingDialogPresenter presenter;
    @Inject
    Navigator navigator;

    private Dialog dialog;

    @Override
    protected void prepareDialog() {
        // Fills presenter and navigator. buildDialog dereferences presenter, so this injection has
        // to happen before it.
        getComponent(BrowserComponent.class).inject(this);
    }

    @Override
    protected Dialog buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View dialogView = inflater.inflate(R.layout.fragment_rating_dialog, null);
        // Binding has to come before the listener calls below, which read the bound button fields.
        ButterKnife.bind(this, dialogView);
        presenter.setView(this);
        sureButton.setOnClickListener(this);
        noThanksButton.setOnClickListener(this);
        maybeButton.setOnClickListener(this);

        // setJustificationMode exists only from API 26, so older devices keep the default
        // alignment.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ratingMessageTextView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        builder.setView(dialogView);
        // Back presses and outside taps do not dismiss it, so closing it is left to the button
        // flow through finish.
        builder.setCancelable(false);

        dialog = builder.create();

        return dialog;
    }

    @Override
    public void finish() {
        // dialog is null until buildDialog has run.
        dialog.dismiss();
    }

    @Override
    public void goToGooglePlay() {
        navigator.openPlayStoreForRating(getActivity());

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.rating_sure_button:
                presenter.sureButtonClicked();
                break;
            case R.id.rating_no_thanks_button:
                presenter.noThanksButtonPressed();
                break;
            // Any view id other than sure or no-thanks counts as maybe later, including the maybe
            // button itself.
            default:
                presenter.maybeLaterButtonClicked();
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        presenter.init();
    }
}
