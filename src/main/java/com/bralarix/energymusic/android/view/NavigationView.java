package com.bralarix.energymusic.android.view;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 */
public interface NavigationView extends PlayerView {

   void openDrawer();

   void showEqualizerStateOn();

   void showEqualizerStateOff();

   /**
    * Device equalizer state is shown separately from the equalizer state above.
    */
   void showDeviceEqualizerStateOff();

   void showDeviceEqualizerStateOn();

   void showTimer(long time);

   void hideTimer();

   void showDeviceEqualizerTip();
}
