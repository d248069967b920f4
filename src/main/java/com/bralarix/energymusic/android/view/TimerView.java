package com.bralarix.energymusic.android.view;

/**
 * Timer view contract: set a long time value and toggle the cancel button.
 */
public interface TimerView extends BaseView {

   void setTime(long time);

   void showCancelButton();

   void hideCancelButton();
}
