/*
 * Connects an AudioDeviceRenderer to its row by finding the name, image and radio button views by
 * id; unbind clears them and the target, and throws if called twice.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;
import com.bralarix.energymusic.android.view.custom.CircularScratchView;

public class AudioDeviceRenderer_ViewBinding<T extends AudioDeviceRenderer> implements Unbinder {
  /**
   * Renderer being bound; null after unbind.
   */
  protected T target;

  @UiThread
  public AudioDeviceRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.audio_device_name = Utils.findRequiredViewAsType(source, R.id.audio_device_name, "field 'audio_device_name'", TextView.class);
    // The image must be a CircularScratchView; another view class at this id throws.
    target.audio_device_image = Utils.findRequiredViewAsType(source, R.id.audio_device_image, "field 'audio_device_image'", CircularScratchView.class);
    target.audio_device_radio_button = Utils.findRequiredViewAsType(source, R.id.audio_device_radio_button, "field 'audio_device_radio_button'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audio_device_name = null;
    target.audio_device_image = null;
    target.audio_device_radio_button = null;

    this.target = null;
  }
}
