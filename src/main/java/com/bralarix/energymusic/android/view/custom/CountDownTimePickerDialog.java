/*
 * Adapts the platform time picker dialog into a countdown-timer chooser with two button layouts.
 * Each constructor stores the listener, which serves both as the time-set callback given to the
 * parent and as the target of onTimerCancel, then calls configureView to install the start/close
 * layout. showCancelButton and hideCancelButton swap between the layouts and set showCancel, and
 * onClick reads that flag to decide what the negative and neutral buttons do.
 */
package com.bralarix.energymusic.android.view.custom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bralarix.energymusic.android.R;

public class CountDownTimePickerDialog extends TimePickerDialog {

    private Context themeContext;

    private View view;

    /**
     * Chooses what the negative button means: false closes the dialog, true reports a timer
     * cancel.
     */
    private boolean showCancel = false;

    private OnTimeActionListener onTimeActionListener;

    public CountDownTimePickerDialog(Context context, int theme, OnTimeActionListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, theme, listener, hourOfDay, minute, is24HourView);
        onTimeActionListener = listener;
        configureView();
    }

    public CountDownTimePickerDialog(Context context, OnTimeActionListener listener) {
        // Starts at 0:00 in 24-hour view.
        super(context, listener, 0, 0, true);
        onTimeActionListener = listener;
        configureView();
    }

    public CountDownTimePickerDialog(Context context, OnTimeActionListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        onTimeActionListener = listener;
        configureView();
    }

    private void configureView() {
        // The context must be stored before hideCancelButton runs, because the button labels are
        // read from it.
        themeContext = this.getContext();
        hideCancelButton();
    }

    /**
     * Sets the setting to hide the cancel button.
     */
    public void hideCancelButton() {
        showCancel = false;
        this.setButton(DialogInterface.BUTTON_POSITIVE, themeContext.getString(R.string.start_timer), this);
        this.setButton(DialogInterface.BUTTON_NEGATIVE, themeContext.getString(R.string.close_timer), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // With the cancel layout the negative button only notifies the listener, if there
                // is one; with the default layout it closes the dialog instead.
                if (showCancel) {
                    if (onTimeActionListener != null) {
                        onTimeActionListener.onTimerCancel();
                    }
                } else {
                    this.cancel();
                    return;
                }
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                // Neutral clicks close the dialog only while the cancel layout is active.
                if (!showCancel) {
                    return;
                } else {
                    this.cancel();
                }
                break;
            default:
                // The positive button goes to the parent, which reports the picked hour and minute
                // to the listener.
                super.onClick(dialog, which);
        }
    }

    @Override
    public View onCreatePanelView(int i) {
        view = super.onCreatePanelView(i);
        return view;
    }

    /**
     * Sets a cancel button.
     */
    public void showCancelButton() {
        showCancel = true;
        this.setButton(DialogInterface.BUTTON_NEGATIVE, themeContext.getString(R.string.cancel_timer), this);
        this.setButton(DialogInterface.BUTTON_NEUTRAL, themeContext.getString(R.string.close_timer), this);
    }

    public void update() {
        if (view != null)
            view.invalidate();
    }

    public interface OnTimeActionListener extends TimePickerDialog.OnTimeSetListener {
        void onTimerCancel();
    }

}
