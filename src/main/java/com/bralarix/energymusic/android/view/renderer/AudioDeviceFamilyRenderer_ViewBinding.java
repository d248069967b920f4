/*
 * Connects an AudioDeviceFamilyRenderer to its row by finding the name and image views by id;
 * unbind clears both and the target, and throws if called twice.
 */
package com.bralarix.energymusic.android.view.renderer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralarix.energymusic.android.R;

public class AudioDeviceFamilyRenderer_ViewBinding<T extends AudioDeviceFamilyRenderer> implements Unbinder {
  /**
   * Renderer being bound; null once unbind has run.
   */
  protected T target;

  @UiThread
  public AudioDeviceFamilyRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another class.
    target.audio_device_family_name = Utils.findRequiredViewAsType(source, R.id.audio_device_family_name, "field 'audio_device_family_name'", TextView.class);
    target.audio_device_family_image = Utils.findRequiredViewAsType(source, R.id.audio_device_family_image, "field 'audio_device_family_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audio_device_family_name = null;
    target.audio_device_family_image = null;

    this.target = null;
  }
}
