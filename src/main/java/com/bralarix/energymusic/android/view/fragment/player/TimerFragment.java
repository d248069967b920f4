/*
 * Hosts a countdown time-picker dialog for a timer and connects it to TimerPresenter. The dialog
 * reports picks and cancels back to this fragment, which forwards them to the presenter. The
 * presenter drives the dialog in turn through setTime and the show and hide cancel-button calls.
 * Presenter pause, resume and destroy follow the fragment's lifecycle.
 */
package com.bralarix.energymusic.android.view.fragment.player;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

import com.bralarix.energymusic.android.di.component.BrowserComponent;
import com.bralarix.energymusic.android.presenter.media.player.TimerPresenter;
import com.bralarix.energymusic.android.view.TimerView;
import com.bralarix.energymusic.android.view.custom.CountDownTimePickerDialog;
import com.bralarix.energymusic.android.view.fragment.BaseDialogFragment;

import javax.inject.Inject;

public class TimerFragment extends BaseDialogFragment implements TimerView,
    CountDownTimePickerDialog.OnTimeActionListener {
  @Inject TimerPresenter presenter;

  /**
   * Null until buildDialog runs, and every TimerView callback dereferences it.
   */
  private CountDownTimePickerDialog dialog;

  @Override protected Dialog buildDialog() {
    // The dialog is created before setView and init, so any callback the presenter makes during
    // init finds it set.
    dialog = new CountDownTimePickerDialog(getActivity(), this);
    presenter.setView(this);
    presenter.init();
    return dialog;
  }

  @Override protected void prepareDialog() {
    // Injects through BrowserComponent; buildDialog reads presenter, so this must have run first.
    getComponent(BrowserComponent.class).inject(this);
  }

  @Override public Context context() {
    return getContext();
  }

  @Override public void hideCancelButton() {
    dialog.hideCancelButton();
    dialog.update();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override public void onShow(DialogInterface arg0) {

  }

  @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    presenter.setTimer(hourOfDay, minute);
  }

  @Override public void onTimerCancel() {
    presenter.cancelTimer();
  }

  @Override public void onPause() {
    presenter.pause();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override public void setTime(long millis) {
    if (millis > 0) {
      // Whole minutes plus one. For example, 90,000 ms gives 1 + 1 = 2 minutes, shown as 0:02;
      // 3,600,000 ms gives 61 minutes, shown as 1:01.
      int minutes = ((int) millis / (1000 * 60)) + 1;

      int hour = minutes / 60;
      int minute = minutes % 60;

      dialog.updateTime(hour, minute);
    } else {
      // Zero or negative time shows 0:00.
      dialog.updateTime(0, 0);
    }
  }

  @Override public void showCancelButton() {
    dialog.showCancelButton();
    dialog.update();
  }
}
